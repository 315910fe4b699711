/*
 * Dagger factory that builds CalendarAPI from providers for the calendar service and the channel
 * id string.
 */
package tv.telvador.data.api.calendar;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarAPI_Factory implements Factory<CalendarAPI> {
  private final Provider<ICalendarService> calendarServiceProvider;

  private final Provider<String> channelIdProvider;

  public CalendarAPI_Factory(
      Provider<ICalendarService> calendarServiceProvider, Provider<String> channelIdProvider) {
    this.calendarServiceProvider = calendarServiceProvider;
    this.channelIdProvider = channelIdProvider;
  }

  @Override
  public CalendarAPI get() {
    // Each call reads both providers and constructs a new CalendarAPI. Because that constructor
    // runs again, the shared static DEFAULT_DAY is also rebuilt.
    return new CalendarAPI(calendarServiceProvider.get(), channelIdProvider.get());
  }

  public static CalendarAPI_Factory create(
      Provider<ICalendarService> calendarServiceProvider, Provider<String> channelIdProvider) {
    return new CalendarAPI_Factory(calendarServiceProvider, channelIdProvider);
  }

  /**
   * Builds a CalendarAPI directly from the given values, without using the providers.
   */
  public static CalendarAPI newCalendarAPI(
      ICalendarService calendarService, String channelId) {
    return new CalendarAPI(calendarService, channelId);
  }
}
