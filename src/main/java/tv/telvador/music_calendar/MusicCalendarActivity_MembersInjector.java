/*
 * Dagger members injector that fills the CalendarAPI field of a MusicCalendarActivity. Each
 * injectMembers call takes one instance from the provider and passes it to the static
 * injectMCalendarAPI, which assigns the package-visible field. Injection must happen before
 * fetchAllCalendarInfo runs, because that method calls the field.
 */
package tv.telvador.music_calendar;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.api.calendar.CalendarAPI;

public final class MusicCalendarActivity_MembersInjector implements MembersInjector<MusicCalendarActivity> {
  private final Provider<CalendarAPI> mCalendarAPIProvider;

  public MusicCalendarActivity_MembersInjector(Provider<CalendarAPI> mCalendarAPIProvider) {
    this.mCalendarAPIProvider = mCalendarAPIProvider;
  }

  public static MembersInjector<MusicCalendarActivity> create(
      Provider<CalendarAPI> mCalendarAPIProvider) {
    return new MusicCalendarActivity_MembersInjector(mCalendarAPIProvider);
  }

  @Override
  public void injectMembers(MusicCalendarActivity instance) {
    injectMCalendarAPI(instance, mCalendarAPIProvider.get());
  }

  public static void injectMCalendarAPI(MusicCalendarActivity instance, CalendarAPI mCalendarAPI) {
    instance.mCalendarAPI = mCalendarAPI;
  }
}
