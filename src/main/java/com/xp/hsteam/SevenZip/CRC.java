/*
 * Computes a CRC-32 checksum incrementally: call Init, feed bytes through an Update method, then
 * read GetDigest. The lookup table is shared by all instances.
 */
package com.xp.hsteam.SevenZip;

public class CRC {
    public static int[] Table = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            int r = i;
            for (int j = 0; j < 8; j++) {
                if ((r & 1) != 0) {
                    // 0xEDB88320 is the reflected CRC-32 polynomial, so bits shift right.
                    r = (r >>> 1) ^ 0xEDB88320;
                } else {
                    r >>>= 1;
                }
            }
            Table[i] = r;
        }
    }

    int _value = -1;

    public void Init() {
        _value = -1;
    }

    public void Update(byte[] data, int offset, int size) {
        for (int i = 0; i < size; i++) {
            // The low 8 bits of the register XOR the byte select a table entry, which is XORed
            // with the register shifted right one byte.
            _value = Table[(_value ^ data[offset + i]) & 0xFF] ^ (_value >>> 8);
        }
    }

    public void Update(byte[] data) {
        for (byte b : data) {
            _value = Table[(_value ^ b) & 0xFF] ^ (_value >>> 8);
        }
    }

    public void UpdateByte(int b) {
        _value = Table[(_value ^ b) & 0xFF] ^ (_value >>> 8);
    }

    public int GetDigest() {
        return _value ^ (-1);
    }

}
