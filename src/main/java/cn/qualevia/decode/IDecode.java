/*
 * Contract for decoding a music file with callbacks, then releasing the decoder.
 */
package cn.qualevia.decode;

import cn.qualevia.decode.callback.DecodeCallback;

public interface IDecode {
	public void decodeMusic(String musicPath, DecodeCallback calback); 
	
	public void releaseDecoder();
	
}
