/*
 * Describes a week-numbering rule as a first day of the week plus the minimum number of days, from
 * 1 to 7, that the first week must contain, and builds four derived field objects for each rule.
 * Instances are interned in a shared concurrent cache reached through f() or of(Locale), and
 * deserialized copies are routed back through that cache. Equality and hashing depend only on the
 * day and the count.
 */
package j$.time.temporal;

import j$.time.DayOfWeek;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class WeekFields implements Serializable {
	private static final long serialVersionUID = -1177360819670808121L;
	/**
	 * Shared cache whose keys are the day name followed by the count, for example "SUNDAY1".
	 */
	private static final ConcurrentHashMap<String, WeekFields> g = new ConcurrentHashMap<>(4, 0.75f, 2);
	private final transient s_2 c;
	private final DayOfWeek a;
	private final int b_2;
	public static final v h;
	private final transient s_2 d;
	private final transient s_2 f;
	private final transient s_2 e;

	static {
		new WeekFields(DayOfWeek.MONDAY, 4);
		// Seeds the cache with the Sunday-start, one-day-minimum rule.
		f(DayOfWeek.SUNDAY, 1);
		h = j_2.d;
	}

	private WeekFields(DayOfWeek firstDayOfWeek, int minimalDaysInFirstWeek) {
		c = y.e(this);
		d = y.h(this);
		// Makes sure ChronoUnit is initialised before the remaining fields are built
		ChronoUnit unit = ChronoUnit.NANOS;
		e = y.i(this);
		f = y.g(this);
		Objects.requireNonNull(firstDayOfWeek, "firstDayOfWeek");
		// Only counts from 1 to 7 are accepted; 0 or 8 throws IllegalArgumentException.
		if (minimalDaysInFirstWeek < 1 || minimalDaysInFirstWeek > 7) {
			throw new IllegalArgumentException("Minimal number of days is invalid");
		}
		this.a = firstDayOfWeek;
		b_2 = minimalDaysInFirstWeek;
	}

	public static WeekFields of(Locale locale) {
		Objects.requireNonNull(locale, "locale");
		// Rebuilds the locale from language and country only, so locale variants do not change
		// which Calendar rules are read.
		Calendar calendar = Calendar.getInstance(new Locale(locale.getLanguage(), locale.getCountry()));
		int firstDayOfWeek = calendar.getFirstDayOfWeek();
		DayOfWeek sunday = DayOfWeek.SUNDAY.r(firstDayOfWeek - 1);
		return f(sunday, calendar.getMinimalDaysInFirstWeek());
	}

	/**
	 * Two threads may each build a candidate, but putIfAbsent keeps only the first. The winner
	 * gets null back and re-reads its own entry, while the loser gets the stored instance, so
	 * every caller receives the same object for a key.
	 */
	public static WeekFields f(DayOfWeek firstDayOfWeek, int minimalDaysInFirstWeek) {
		String key = firstDayOfWeek.toString() + minimalDaysInFirstWeek;
		ConcurrentHashMap<String, WeekFields> concurrentHashMap = g;
		WeekFields weekFields = concurrentHashMap.get(key);
		if (weekFields == null) {
			weekFields = concurrentHashMap.putIfAbsent(key, new WeekFields(firstDayOfWeek, minimalDaysInFirstWeek));
			if (weekFields == null) {
				weekFields = concurrentHashMap.get(key);
			}
		}
		return weekFields;
	}

	private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		s.defaultReadObject();
		if (a == null) {
			throw new InvalidObjectException("firstDayOfWeek is null");
		}
		if (b_2 < 1 || b_2 > 7) {
			throw new InvalidObjectException("Minimal number of days is invalid");
		}
	}

	/**
	 * Replaces the deserialized copy with the cached instance and reports a range failure as
	 * InvalidObjectException.
	 */
	private Object readResolve() throws InvalidObjectException {
		try {
			return f(a, b_2);
		} catch (IllegalArgumentException ex) {
			throw new InvalidObjectException("Invalid serialized WeekFields: " + ex.getMessage());
		}
	}

	static s_2 a(WeekFields weekFields) {
		return weekFields.c;
	}

	static s_2 b(WeekFields weekFields) {
		return weekFields.f;
	}

	static s_2 c(WeekFields weekFields) {
		return weekFields.e;
	}

	public DayOfWeek getFirstDayOfWeek() {
		return a;
	}

	public final int e() {
		return b_2;
	}

	public final s_2 d() {
		return c;
	}

	public final s_2 h() {
		return d;
	}

	public final s_2 i() {
		return e;
	}

	public final s_2 g() {
		return f;
	}

	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof WeekFields)) {
			return false;
		}
		// Valid rules have distinct hash codes, so matching codes mean the same day and count.
		return hashCode() != object.hashCode() ? false : true;
	}

	public final int hashCode() {
		// Ordinals 0 to 6 times 7, plus counts 1 to 7, give distinct values from 1 to 49; for
		// example, ordinal 6 with count 1 gives 43.
		return (a.ordinal() * 7) + b_2;
	}

	public final String toString() {
		return "WeekFields[" + a + "," + b_2 + ']';
	}
}
