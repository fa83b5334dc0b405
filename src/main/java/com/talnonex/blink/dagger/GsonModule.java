/*
 * Builds the Gson instance used for JSON conversion, with snake_case field names and custom
 * adapters for days of the week, offset date-times, media metadata and two enums. The inline day
 * and date-time adapters both accept JSON null in either direction. ScheduleZonedDateTimeAdapter
 * handles a separate space-separated date-time format with a numeric offset; provideGson does not
 * register it.
 */
package com.talnonex.blink.dagger;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.talnonex.blink.api.adapters.DefaultEnumAdapter;
import com.talnonex.blink.api.adapters.MediaMetaDataAdapter;
import com.talnonex.blink.commandpolling.KommandType;
import com.talnonex.blink.featureflag.Feature;
import com.talnonex.blink.models.MediaMetaData;

import dagger.Provides;

import java.io.IOException;
import java.util.Locale;

import javax.inject.Singleton;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeFormatterBuilder;

@dagger.Module
public class GsonModule {
    /**
     * Singleton scope makes the component hand out one shared Gson rather than building a new one
     * per injection.
     */
    @Provides
    @Singleton
    public static Gson provideGson() {
        // LOWER_CASE_WITH_UNDERSCORES maps Java field names to JSON keys, so deviceName becomes
        // device_name, unless a field sets its own serialized name.
        return new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                // Days are written as lowercase three-letter abbreviations and read by prefix
                .registerTypeAdapter(DayOfWeek.class, new TypeAdapter<DayOfWeek>() {

                    @Override
                    public void write(JsonWriter out, DayOfWeek value) throws IOException {
                        if (value == null) {
                            out.nullValue();
                        } else {
                            // Takes the first three letters of the lowercase enum name, so
                            // WEDNESDAY is written as wed.
                            out.value(value.name().toLowerCase(Locale.ENGLISH).substring(0, 3));
                        }
                    }

                    @Override
                    public DayOfWeek read(JsonReader in) throws IOException {
                        if (in.peek() != JsonToken.NULL) {
                            String s = in.nextString();
                            for (DayOfWeek dayOfWeek : DayOfWeek.values()) {
                                // Returns the first day whose lowercase name starts with the
                                // string, so wed and wednesday both give WEDNESDAY; a string
                                // matching no day falls through to null. Matching is
                                // case-sensitive, so Wed matches nothing.
                                if (dayOfWeek.name().toLowerCase(Locale.ENGLISH).startsWith(s)) {
                                    return dayOfWeek;
                                }
                            }
                        } else {
                            // Consumes the null token so the reader moves past it before null is
                            // returned.
                            in.nextNull();
                        }
                        return null;
                    }
                })
                .registerTypeAdapter(OffsetDateTime.class, new TypeAdapter<OffsetDateTime>() {
                    @Override
                    public void write(JsonWriter out, OffsetDateTime value) throws IOException {
                        if (value == null) {
                            out.nullValue();
                            return;
                        }
                        out.value(value.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
                    }

                    @Override
                    public OffsetDateTime read(JsonReader in) throws IOException {
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                            return null;
                        } else {
                            // A string not in ISO offset date-time form makes parse throw
                            // DateTimeParseException, which is not caught here.
                            return OffsetDateTime.parse(in.nextString());
                        }
                    }
                })
                .registerTypeAdapter(MediaMetaData.class, new MediaMetaDataAdapter())
                .registerTypeAdapter(KommandType.class, new DefaultEnumAdapter<>(KommandType.class, KommandType.OTHER))
                .registerTypeAdapter(Feature.class, new DefaultEnumAdapter<>(Feature.class, Feature.UNKNOWN))
                .create();
    }

    public static class ScheduleZonedDateTimeAdapter extends TypeAdapter<ZonedDateTime> {
        private static final DateTimeFormatter SCHEDULE_DATE_TIME_FORMAT = new DateTimeFormatterBuilder()
                .appendPattern("yyyy-MM-dd HH:mm:ss ZZZ")
                .toFormatter();

        @Override
        public void write(JsonWriter out, ZonedDateTime value) throws IOException {
            // Converting to OffsetDateTime drops any region zone ID, so only the numeric offset is
            // kept, written by ZZZ in a form such as +0100.
            out.value(value.toOffsetDateTime().format(SCHEDULE_DATE_TIME_FORMAT));
        }

        @Override
        public ZonedDateTime read(JsonReader in) throws IOException {
            // Parses with the same pattern, so the resulting zone is a fixed offset rather than a
            // region.
            return ZonedDateTime.parse(in.nextString(), SCHEDULE_DATE_TIME_FORMAT);
        }
    }
}
