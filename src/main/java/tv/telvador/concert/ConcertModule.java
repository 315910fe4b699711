package tv.telvador.concert;

/**
 * An empty module: it contributes no bindings to any component that includes it.
 */
@dagger.Module
public class ConcertModule {
}
