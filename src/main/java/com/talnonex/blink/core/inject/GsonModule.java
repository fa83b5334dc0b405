/*
 * Builds the one shared Gson instance used for JSON, mapping Java field names to lower_snake_case
 * and installing type adapters for days of the week, offset date-times, media metadata and two
 * enums that fall back to an UNKNOWN constant. The two inline adapters write null for null values
 * and read a JSON null back as null. ScheduleZonedDateTimeAdapter is a separate adapter for
 * schedule timestamps that provideGson does not register.
 */
package com.talnonex.blink.core.inject;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.talnonex.blink.api.adapters.DefaultEnumAdapter;
import com.talnonex.blink.api.adapters.MediaMetaDataAdapter;
import com.talnonex.blink.common.flag.Feature;
import com.talnonex.blink.device.camera.setting.motion.MotionRecordingType;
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

/**
 * Module for providing Gson object.
 */
@dagger.Module
public class GsonModule {

    @Provides
    @Singleton
    public static Gson provideGson() {
        // LOWER_CASE_WITH_UNDERSCORES maps a field named startTime to the JSON key start_time,
        // both when writing and when reading.
        GsonBuilder builder = new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                // Days of the week are written as three lowercase letters.
                .registerTypeAdapter(DayOfWeek.class, new TypeAdapter<DayOfWeek>() {
                    @Override
                    public void write(JsonWriter out, DayOfWeek value) throws IOException {
                        if (value == null) {
                            out.nullValue();
                            return;
                        }
                        // MONDAY becomes "monday" and is cut to "mon". Locale.ENGLISH keeps the
                        // lowercasing the same on devices whose default locale changes letter case
                        // rules.
                        out.value(value.name().toLowerCase(Locale.ENGLISH).substring(0, 3));
                    }

                    @Override
                    public DayOfWeek read(JsonReader in) throws IOException {
                        if (in.peek() != JsonToken.NULL) {
                            String dayOfWeek = in.nextString();
                            // Matching is a case-sensitive prefix test in declaration order, so
                            // "tue" gives TUESDAY, "t" gives TUESDAY before THURSDAY, an empty
                            // string gives MONDAY and "Mon" matches nothing.
                            for (DayOfWeek candidate : DayOfWeek.values()) {
                                if (candidate.name().toLowerCase(Locale.ENGLISH).startsWith(dayOfWeek)) {
                                    return candidate;
                                }
                            }
                        } else {
                            in.nextNull();
                        }
                        // Reached both for a JSON null and for a string that matched no day, so
                        // callers cannot tell the two apart.
                        return null;
                    }
                })
                .registerTypeAdapter(OffsetDateTime.class, new TypeAdapter<OffsetDateTime>() {
                    @Override
                    public void write(JsonWriter out, OffsetDateTime date) throws IOException {
                        if (date == null) {
                            out.nullValue();
                            return;
                        }
                        // ISO_OFFSET_DATE_TIME keeps the offset, written with a colon such as
                        // +02:00, so read can parse the value back.
                        out.value(date.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
                    }

                    @Override
                    public OffsetDateTime read(JsonReader in) throws IOException {
                        OffsetDateTime result = null;
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else
                            result = OffsetDateTime.parse(in.nextString());
                        return result;
                    }
                })
                .registerTypeAdapter(MediaMetaData.class, new MediaMetaDataAdapter())
                .registerTypeAdapter(Feature.class, new DefaultEnumAdapter<>(Feature.class, Feature.UNKNOWN))
                .registerTypeAdapter(MotionRecordingType.class, new DefaultEnumAdapter<>(MotionRecordingType.class, MotionRecordingType.UNKNOWN));

        builder.disableHtmlEscaping();
        return builder.create();
    }

    /**
     * Formats schedule times as "yyyy-MM-dd HH:mm:ss" followed by the zone offset.
     */
    public static class ScheduleZonedDateTimeAdapter extends TypeAdapter<ZonedDateTime> {

        /**
         * ZZZ prints the offset without a colon, such as +0200, after the local date and time.
         */
        private static final DateTimeFormatter SCHEDULE_DATE_TIME_FORMAT = new DateTimeFormatterBuilder()
                .appendPattern("yyyy-MM-dd HH:mm:ss ZZZ")
                .toFormatter();

        @Override
        public void write(JsonWriter out, ZonedDateTime value) throws IOException {
            // Only the offset is written, so a region zone is lost and reading the value back
            // yields a ZonedDateTime fixed to that offset.
            out.value(value.toOffsetDateTime().format(SCHEDULE_DATE_TIME_FORMAT));
        }

        @Override
        public ZonedDateTime read(JsonReader in) throws IOException {
            return ZonedDateTime.parse(in.nextString(), SCHEDULE_DATE_TIME_FORMAT);
        }
    }
}
