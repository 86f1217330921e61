/*
 * Implements a growable list of HandleFactory entries that can hand out its backing array and
 * copies it before the next write. Several branches depend on whether ControlFlag.value() is null.
 * The public constructor and add combine three seed arguments with keySeed into a 64-bit key. They
 * use that key to fetch their exception messages from lookupString. The static block decrypts a
 * table of two strings, each of which lookupString decrypts again on first use and caches. It also
 * creates the per-thread cipher map that lookupString reads.
 */
package com.jetbrains.io;

import app.table.SeedTable;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class ElementBuffer {
    private HandleFactory[] elements;
    private int size;
    /**
     * True after toArray has handed out the backing array; add then copies it before writing.
     */
    private boolean compacted;
    static final HandleFactory[] emptyArray = new HandleFactory["".length()];
    private static boolean enabled;
    private static final long keySeed = SeedTable.combine(-4552432193786893456L, -7074246943809901619L, null).step(214362891855431L);
    private static final String[] encodedStrings;
    private static final String[] decodedCache;
    private static final Map threadCipherCache;

    public void add(short seedHigh, int seedMiddle, HandleFactory factory, short seedLow) {
        // seedHigh fills bits 48 to 63, seedMiddle bits 16 to 47 and the low 16 bits of seedLow
        // bits 0 to 15. For example 1, 2 and 3 pack to 0x0001000000020003 before the XOR.
        long key = ((long) seedHigh << 48 | (long) seedMiddle << 32 >>> 16 | (long) seedLow << 48 >>> 48) ^ keySeed;
        String flag = ControlFlag.value();
        try {
            if (null == factory) {
                // A null factory is rejected before any state changes.
                throw new NullPointerException(ElementBuffer.lookupString(12670, 0x6331426502b75b53L ^ key));
            }
            int length = this.elements.length;
            int newSize = this.size + 1;
            // When flag is null, needsGrow is size + 1, which is nonzero, so grow runs on every
            // add.
            int needsGrow = newSize;
            if (flag != null) {
                needsGrow = newSize > length ? 1 : 0;
            }
            if ((needsGrow | (this.compacted ? 1 : 0)) != 0) {
                this.grow(newSize);
            }
            // Capacity is at least newSize here, either from before or from grow.
            this.elements[this.size] = factory;
            this.size = newSize;
            if (seedLow >= 0 && flag == null) {
                com.intellij.ide.a.y.c(new int[1]);
            }
        } catch (IllegalArgumentException illegalArgumentException) {
            // passThrough returns its argument, so the same exception is rethrown.
            throw ElementBuffer.passThrough(illegalArgumentException);
        }
    }

    HandleFactory[] toArray() {
        String flag = ControlFlag.value();
        try {
            // An empty buffer returns the shared zero-length array when flag is set.
            if (flag != null && 0 == this.size) {
                return emptyArray;
            }
            // The backing array is handed out as is; the next add copies it first.
            if (flag == null ? 0 == this.size : this.elements.length == this.size) {
                this.compacted = true;
                return this.elements;
            }
            // Holds the first size entries in a fresh array, so the caller cannot change the
            // buffer.
            return Arrays.copyOf(this.elements, this.size);
        } catch (IllegalArgumentException illegalArgumentException) {
            throw ElementBuffer.passThrough(illegalArgumentException);
        }
    }

    private void grow(int minCapacity) {
        // Grows to one and a half times minCapacity but never below the current length: length 10
        // and minCapacity 11 give 11 + 5 = 16.
        HandleFactory[] grown = new HandleFactory[Math.max(this.elements.length, minCapacity + (minCapacity >> 1))];
        System.arraycopy(this.elements, 0, grown, 0, this.size);
        this.elements = grown;
        // The fresh array has not been handed out, so the next add need not copy it.
        this.compacted = false;
    }

    static HandleFactory[] cloneArray(HandleFactory[] factories) {
        String flag = ControlFlag.value();
        try {
            // With flag null the caller gets the same array back.
            if (flag == null) {
                return factories;
            }
            // Any non-empty array is copied shallowly, sharing its elements.
            return factories.length < 1 ? emptyArray : factories.clone();
        } catch (IllegalArgumentException illegalArgumentException) {
            throw ElementBuffer.passThrough(illegalArgumentException);
        }
    }

    public ElementBuffer(char seedHigh, int capacity, int seedMiddle, int seedLow) {
        long key = ((long) seedHigh << 48 | (long) seedMiddle << 32 >>> 16 | (long) seedLow << 48 >>> 48) ^ keySeed;
        String flag = ControlFlag.value();
        if (capacity < 0) {
            // A negative capacity throws IllegalArgumentException before any field is set.
            throw new IllegalArgumentException(ElementBuffer.lookupString(3706, 0x20e5a7e67ca3b884L ^ key));
        }
        // A zero-length start array is replaced by grow before the first write, since newSize 1
        // exceeds length 0.
        this.elements = flag != null && 0 == capacity ? emptyArray : new HandleFactory[capacity];
        this.size = 0;
        this.compacted = false;
    }

    public ElementBuffer() {
        // Splits one derived long into its top 16, middle 32 and low 16 bits. The main constructor
        // reassembles it, so its key equals the XOR of the two constants. Starting capacity is 10.
        this((char) ((keySeed ^ 0xb397c8ed5cfL ^ 0x5c4f26159f3dL) >>> 48), 10,
                (int) ((keySeed ^ 0xb397c8ed5cfL ^ 0x5c4f26159f3dL) << 16 >>> 32),
                (int) ((keySeed ^ 0xb397c8ed5cfL ^ 0x5c4f26159f3dL) << 48 >>> 48));
    }

    public static void setEnabled(boolean value) {
        ElementBuffer.enabled = value;
    }

    public static boolean getEnabled() {
        return enabled;
    }

    /**
     * Returns the negation of enabled, which the static block sets to true.
     */
    public static boolean isDisabled() {
        boolean current = ElementBuffer.getEnabled();
        try {
            if (current) return false;
            return true;
        } catch (IllegalArgumentException illegalArgumentException) {
            throw ElementBuffer.passThrough(illegalArgumentException);
        }
    }

    private static IllegalArgumentException passThrough(IllegalArgumentException illegalArgumentException) {
        return illegalArgumentException;
    }

    // Decodes bytes written in the one- to three-byte UTF-8 layout.
    private static String decodeBytes(byte[] bytes) {
        int count = 0;
        char[] chars = new char[bytes.length];
        int pos = 0;
        int length = bytes.length;
        while (pos < length) {
            int value = 0xFF & bytes[pos];
            if (value < 192) {
                chars[count++] = (char) value;
            } else if (value < 224) {
                char c = (char) ((0x1F & value) << 6);
                chars[count++] = (char) (c | (char) (63 & bytes[++pos]));
            } else if (pos < length - 2) {
                char c = (char) ((0xF & value) << 12);
                c = (char) (c | (char) (63 & bytes[++pos]) << 6);
                chars[count++] = (char) (c | (char) (63 & bytes[++pos]));
            }
            ++pos;
        }
        return new String(chars, 0, count);
    }

    // Decrypts the string in the slot derived from id and key once, then serves it from the cache.
    private static String lookupString(int id, long key) {
        try {
            // The slot comes from id, the low 15 bits of key and a constant; callers must pair id
            // and key so it lands in 0 or 1.
            int index = id ^ (int) (key & 32767L) ^ 31757;
            if (decodedCache[index] == null) {
                Object[] cipherParts;
                try {
                    // Each thread gets its own Cipher, key factory and IV, keyed by thread id,
                    // since one Cipher must not be shared between threads.
                    Long threadId = Thread.currentThread().getId();
                    cipherParts = (Object[]) threadCipherCache.get(threadId);
                    if (cipherParts == null) {
                        cipherParts = new Object[3];
                        cipherParts[0] = Cipher.getInstance("DES/CBC/PKCS5Padding");
                        cipherParts[1] = SecretKeyFactory.getInstance("DES");
                        cipherParts[2] = new IvParameterSpec(new byte[8]);
                        threadCipherCache.put(threadId, cipherParts);
                    }
                } catch (Exception exception) {
                    // Failure to create the cipher objects is wrapped in a RuntimeException.
                    throw new RuntimeException("com/jetbrains/b/a/a/a/d/f", exception);
                }
                byte[] keyBytes = new byte[8];
                int pos = 0;
                int keyLength = keyBytes.length;
                while (pos < keyLength) {
                    // Same most-significant-first split as the static block, using the caller's
                    // key.
                    keyBytes[pos] = (byte) (key >>> 64 - 8 & 255L);
                    ++pos;
                    key <<= 8;
                }
                DESKeySpec keySpec = new DESKeySpec(keyBytes);
                SecretKey secretKey = ((SecretKeyFactory) cipherParts[1]).generateSecret(keySpec);
                ((Cipher) cipherParts[0]).init(Cipher.DECRYPT_MODE, secretKey, (IvParameterSpec) cipherParts[2]);
                byte[] encoded = encodedStrings[index].getBytes("ISO-8859-1");
                // Stored so later calls with the same slot skip decryption.
                decodedCache[index] = ElementBuffer.decodeBytes(((Cipher) cipherParts[0]).doFinal(encoded));
            }
            return decodedCache[index];
        } catch (Throwable throwable) {
            // Checked exceptions from decryption escape undeclared.
            throw ElementBuffer.sneakyThrow(throwable);
        }
    }

    static {
        try {
            // Set first, so isDisabled returns false once the class is loaded.
            ElementBuffer.setEnabled(true);
            long key = keySeed ^ 0x1faed964bf12L;
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("DES");
            // DES key: the eight bytes of key, most significant first
            byte[] keyBytes = new byte[8];
            int index = 0;
            int keyLength = keyBytes.length;
            while (index < keyLength) {
                keyBytes[index] = (byte) (key >>> 64 - 8 & 255L);
                ++index;
                key <<= 8;
            }
            DESKeySpec keySpec = new DESKeySpec(keyBytes);
            SecretKey secretKey = secretKeyFactory.generateSecret(keySpec);
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(new byte[8]));
            String chunks = "";
            String[] strings = new String[2];
            int count = 0;
            int length = chunks.length();
            // The first chunk is 48 chars long; each later one is preceded by a char giving its length.
            // The loop stops when no chunk is left.
            char chunkLength = '0';
            // Starting at -1 makes the first ++pos land on 0. Later, ++pos steps past the length
            // char: the first chunk covers 0 to 47, the length sits at 48, and the next chunk
            // starts at 49.
            int pos = -1;
            while (pos + 1 < length) {
                ++pos;
                // strings has two slots, so the data must hold at most two chunks.
                strings[count++] = ElementBuffer.decodeBytes(cipher.doFinal(chunks.substring(pos, pos + chunkLength).getBytes("ISO-8859-1"))).intern();
                if ((pos += chunkLength) >= length) {
                    break;
                }
                chunkLength = chunks.charAt(pos);
            }
            // These first-stage results are decrypted a second time by lookupString under a
            // caller-supplied key.
            encodedStrings = strings;
            decodedCache = new String[2];
            // Maps a thread id to that thread's cipher objects; 13 is only the starting capacity.
            threadCipherCache = new HashMap(13);
        } catch (Throwable throwable) {
            throw ElementBuffer.sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
