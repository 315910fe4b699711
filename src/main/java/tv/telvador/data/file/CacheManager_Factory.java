/*
 * Dagger factory that builds a CacheManager from an OkHttpClient provider and a cache-directory
 * File provider.
 */
package tv.telvador.data.file;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CacheManager_Factory implements Factory<CacheManager> {
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<File> cacheDirProvider;

    /**
     * The asserts run only when Java assertions are enabled; otherwise null providers fail later,
     * at get.
     */
    public CacheManager_Factory(Provider<OkHttpClient> okHttpClientProvider, Provider<File> cacheDirProvider) {
        assert okHttpClientProvider != null;
        this.okHttpClientProvider = okHttpClientProvider;
        assert cacheDirProvider != null;
        this.cacheDirProvider = cacheDirProvider;
    }

    @Override
    public CacheManager get() {
        // Each call constructs a new CacheManager from fresh provider values.
        return new CacheManager(okHttpClientProvider.get(), cacheDirProvider.get());
    }

    public static Factory<CacheManager> create(Provider<OkHttpClient> okHttpClientProvider, Provider<File> cacheDirProvider) {
        return new CacheManager_Factory(okHttpClientProvider, cacheDirProvider);
    }
}
