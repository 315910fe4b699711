/*
 * Dagger factory that builds a KtvPlaybackManager through its injectable constructor, taking the
 * application Context and CacheAudioManager from two providers held for the factory's lifetime.
 */
package tv.telvador.playback.playback_manager.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.telvador.data.cache.CacheAudioManager;

public final class KtvPlaybackManager_Factory implements Factory<KtvPlaybackManager> {
    private final Provider<Context> contextProvider;

    private final Provider<CacheAudioManager> cacheAudioManagerProvider;

    public KtvPlaybackManager_Factory(Provider<Context> contextProvider, Provider<CacheAudioManager> cacheAudioManagerProvider) {
        this.contextProvider = contextProvider;
        this.cacheAudioManagerProvider = cacheAudioManagerProvider;
    }

    @Override
    public KtvPlaybackManager get() {
        // Each get() asks both providers again and creates a separate manager instance.
        return new KtvPlaybackManager(contextProvider.get(), cacheAudioManagerProvider.get());
    }

    public static KtvPlaybackManager_Factory create(Provider<Context> contextProvider, Provider<CacheAudioManager> cacheAudioManagerProvider) {
        return new KtvPlaybackManager_Factory(contextProvider, cacheAudioManagerProvider);
    }
}
