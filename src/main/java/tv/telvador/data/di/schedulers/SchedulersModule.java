/*
 * Dagger module that supplies two singleton RxJava Schedulers, told apart by the DbScheduler and
 * ApiScheduler qualifiers.
 */
package tv.telvador.data.di.schedulers;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executors;

import javax.inject.Singleton;

@Module
public class SchedulersModule {

    @Provides
    @Singleton
    @DbScheduler
    Scheduler provideDbScheduler(){
        // One thread means work on this scheduler runs strictly one task at a time, in submission
        // order.
        return Schedulers.from(Executors.newSingleThreadExecutor());
    }

    @Provides
    @Singleton
    @ApiScheduler
    Scheduler provideApiScheduler(){
        // Up to six tasks can run at once; further tasks wait in the pool's queue.
        return Schedulers.from(Executors.newFixedThreadPool(6));
    }
}
