/*
 * Hands out one reused StringBuilder that is emptied on each call, so an earlier caller's contents
 * are lost at the next call.
 */
package tv.telvador.common.utils;

public class StringBuilderHolder {
    StringBuilder mStringBuilder = new StringBuilder(20);

    public StringBuilder getStringBuilder() {
        /**
         * 复用前清空之前的内容
             */
            mStringBuilder.setLength(0);
            return mStringBuilder;
    }

}
