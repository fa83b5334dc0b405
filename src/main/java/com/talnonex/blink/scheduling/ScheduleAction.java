package com.talnonex.blink.scheduling;

import androidx.annotation.Nullable;

import com.google.gson.annotations.JsonAdapter;
import com.talnonex.blink.db.NetworkRepository;
import com.talnonex.blink.core.inject.GsonModule;
import com.talnonex.blink.models.BlinkData;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

/**
 * ScheduleAction is the Java rendition of JSON Objects in the `schedule` array of the server side Program model.
 * Property casing and case types must be preserved because Gson will use end point JSON parameters to
 * initialize corresponding Java class properties.<p>
 * ScheduleAction objects are the child actions of Program main objects.
 */
public class ScheduleAction extends BlinkData {
	/**
	 * Java serialization version; keep it unchanged while the serialized fields stay compatible.
	 */
	private static final long serialVersionUID = 7957881837875129960L;

	/**
	 * Whether this ScheduleAction arms ("arm") or disarms ("disarm")
	 */
    private String action;

	/**
	 * This action's ID; null for an action that has not been added to the program yet
	 */
    private Integer id;

	/**
	 * The days of the week the action is scheduled to occur, relative to UTC
	 */
    private final List<DayOfWeek> dow = new ArrayList<>();

	/**
	 * An array of Integer values. Each integer represents the ID of the device(s) that is to be armed or disarmed when this ScheduleAction executes
	 */
    private Integer[] devices = new Integer[0];

    @Nullable
    private Long networkId;

	/**
	 * The time of day the action is to occur, stored in UTC
	 */
	@JsonAdapter(GsonModule.ScheduleZonedDateTimeAdapter.class)
    private ZonedDateTime time;

	/**
	 * Transient, so neither Gson nor Java serialization keeps it; a deserialized instance has no
	 * repository and getTimezoneId falls back to the device zone.
	 */
	private transient NetworkRepository networkRepository;

	public ScheduleAction(Long networkId, NetworkRepository networkRepository) {
		this.networkId = networkId;
		this.networkRepository = networkRepository;
	}

	@Nullable
	public Integer getId() {
        return id;
    }

	public void setId(@Nullable Integer id) {
        this.id = id;
    }

	/**
	 * Matches "arm" or "disarm" ignoring case; any other text gives NONE.
	 */
	ProgramManager.EventType getEventType() {
        if (action.equalsIgnoreCase("arm")) {
            return ProgramManager.EventType.ARM;
        } else if (action.equalsIgnoreCase("disarm")) {
            return ProgramManager.EventType.DISARM;
        }
        return ProgramManager.EventType.NONE;
    }

    /**
     * Moves each stored UTC day onto the stored time and reads its day in the network zone. For
     * example, UTC Sunday 23:00 is Monday in a UTC+2 network.
     */
    List<DayOfWeek> getLocalDow() {
        List<DayOfWeek> localDow = new ArrayList<>();
        for (DayOfWeek dayOfWeek : dow) {
            localDow.add(time.with(dayOfWeek)
                .withZoneSameInstant(getTimezoneId())
                .getDayOfWeek());
        }
        return localDow;
    }

    public Integer[] getDevices() {
        return devices;
    }

    public void setDevices(Integer[] devices) {
        this.devices = devices;
    }

	LocalTime getLocalizedTime() {
        return time.withZoneSameInstant(getTimezoneId()).toLocalTime();
    }

	public String getAction() {
        return action;
    }

	public void setAction(String action) {
        this.action = action;
    }

	void setSchedule(LocalTime time, List<DayOfWeek> dayOfWeeks) {

		ZoneId zoneId = getTimezoneId();
		// The offset is taken for today's date, so the stored UTC time and day shift reflect
		// today's offset.
		ZonedDateTime dateTime = ZonedDateTime.of(LocalDateTime.of(LocalDate.now(), time), zoneId);
		ZonedDateTime utcTime = dateTime.withZoneSameInstant(ZoneId.of("UTC"));

		dow.clear();

        // Shift the days by the day difference between local time and UTC
        int differential = (utcTime.getDayOfWeek().getValue() - dateTime.getDayOfWeek().getValue()) % 7;
        for (DayOfWeek dayOfWeek : dayOfWeeks) {
            dayOfWeek = dayOfWeek.plus(differential);
            dow.add(dayOfWeek);
        }

        this.time = utcTime;
	}

	/**
	 * A networkId of 0 means the last used network. Any failure in the lookup gives the device's
	 * default zone.
	 */
	private ZoneId getTimezoneId() {
		try {
			if (networkId == 0) {
				networkId = networkRepository.getLastNetworkId();
			}
			return ZoneId.of(networkRepository.getTimezoneForNetwork(networkId));
		} catch (Exception e) {
            return ZoneId.systemDefault();
		}
	}
}
