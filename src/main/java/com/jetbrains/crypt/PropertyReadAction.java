/*
 * Holds a privileged action that returns one system property whose name is decrypted while the
 * class initializes. The name is decrypted with DES/CBC/PKCS5Padding under a zero IV. The key is a
 * seed from SeedTable XORed with a constant. The decrypted bytes are decoded to chars by
 * decodeBytes and then interned. Errors during this setup propagate out of the static block, so
 * the class fails to initialize and is left unusable.
 */
package com.jetbrains.crypt;

import app.table.SeedTable;

import java.security.PrivilegedAction;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

class PropertyReadAction
        implements PrivilegedAction {
    /**
     * Kept from the constructor; run does not use it.
     */
    final PropertyAccess owner;
    /**
     * Fixed at class load; the static block XORs it with a constant to get the key.
     */
    private static final long cipherSeed = SeedTable.combine(-1460705290068862114L, 1157860228811500575L, null).step(183895132105126L);
    private static final String propertyName;

    static {
        try {
            long key = cipherSeed ^ 0x11f8940ace6dL;
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("DES");
            // DES key: the eight bytes of key, most significant first
            byte[] keyBytes = new byte[8];
            int index = 0;
            int keyLength = keyBytes.length;
            while (index < keyLength) {
                // Most significant byte first: key 0x1122334455667788 fills the array with 11, 22
                // through 88.
                keyBytes[index] = (byte) (key >>> 64 - 8 & 255L);
                ++index;
                key <<= 8;
            }
            DESKeySpec keySpec = new DESKeySpec(keyBytes);
            SecretKey secretKey = secretKeyFactory.generateSecret(keySpec);
            // Decrypting needs the same IV as encryption used; here that IV is eight zero bytes,
            // one DES block.
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(new byte[8]));
            // ISO-8859-1 turns each char from 0 to 255 back into exactly one byte of ciphertext.
            propertyName = PropertyReadAction.decodeBytes(cipher.doFinal("".getBytes("ISO-8859-1"))).intern();
        } catch (Throwable throwable) {
            // sneakyThrow lets checked security exceptions escape the initializer without being
            // declared.
            throw PropertyReadAction.sneakyThrow(throwable);
        }
    }

    PropertyReadAction(PropertyAccess access) {
        this.owner = access;
    }

    @Override
    public Object run() {
        // Null when no property of that name is set.
        return System.getProperty(propertyName);
    }

    // Decodes bytes written in the one- to three-byte UTF-8 layout.
    private static String decodeBytes(byte[] bytes) {
        int count = 0;
        char[] chars = new char[bytes.length];
        int pos = 0;
        int length = bytes.length;
        while (pos < length) {
            int value = 0xFF & bytes[pos];
            // Values under 192 are copied as single chars.
            if (value < 192) {
                chars[count++] = (char) value;
            } else if (value < 224) {
                // For example lead 0xC3 then 0xA9: 3 shifted left six is 0xC0, OR 0x29 gives 0xE9.
                char c = (char) ((0x1F & value) << 6);
                chars[count++] = (char) (c | (char) (63 & bytes[++pos]));
            } else if (pos < length - 2) {
                char c = (char) ((0xF & value) << 12);
                c = (char) (c | (char) (63 & bytes[++pos]) << 6);
                chars[count++] = (char) (c | (char) (63 & bytes[++pos]));
            }
            ++pos;
        }
        // Only the count chars actually written are used.
        return new String(chars, 0, count);
    }

    /**
     * The generic throws clause hides checked exceptions from the compiler.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
