/*
 * Static pass-through to the platform's basic Base64 codec, which writes no line breaks.
 */
package com.wk.NameMystery;

/**
 * The Base64 text that CryptDES reads and writes, handed on to the platform's codec.
 */
public class Base64 {
	public static String encode(byte[] data) {
		return java.util.Base64.getEncoder().encodeToString(data);
	}

	public static byte[] decode(String text) {
		// Throws IllegalArgumentException on text outside the basic alphabet, including
		// whitespace.
		return java.util.Base64.getDecoder().decode(text);
	}
}
