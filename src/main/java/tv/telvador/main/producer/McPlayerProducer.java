/*
 * Gives any holder of a McPlayerProducer access to an MCPlayer instance.
 */
package tv.telvador.main.producer;

import com.gcssloop.mcplayer.port.MCPlayer;

public interface McPlayerProducer {
    MCPlayer getMcPlayer();
}
