/*
 * Converts bytes to Base64 text and back, with no line wrapping. A static block fills DECODE_TABLE
 * (character code to 6-bit value, -1 for anything else) and ENCODE_TABLE (6-bit value to
 * character) once at class load, and the encode and decode methods read them. decode first
 * compacts spaces, tabs, CR and LF out with stripWhitespace, then works in groups of four
 * characters, treating only the last group as possibly padded. It returns null for a null input
 * and for malformed data such as a bad length, a stray character or nonzero padding bits.
 */
package app.util2;

public final class Base642 {
   public static final int ASCII_LIMIT = 128;
   public static final int BASE64_BYTE_LIMIT = 64;
   public static final int BITS_PER_BYTE = 8;
   public static final int BITS_PER_CHUNK = 24;
   public static final int GROUP_SIZE = 4;
   public static final boolean FLAG = false;
   /**
    * The padding character that encode writes and that isPadChar accepts in the last group of
    * decode.
    */
   public static final char PAD_CHAR = 61;
   /**
    * As an int, -128 is 0xFFFFFF80, so b & SIGN_BIT_MASK is nonzero exactly when the byte is
    * negative.
    */
   public static final int SIGN_BIT_MASK = -128;
   /**
    * Indexed by character code below 128; isBase64Char checks that bound before any lookup.
    */
   public static final byte[] DECODE_TABLE = new byte[ASCII_LIMIT];
   public static final char[] ENCODE_TABLE = new char[BASE64_BYTE_LIMIT];
   public static final int NIBBLE_SHIFT = 16;

   static {
      byte ch = 0;

      int i;
      for(i = 0; i < ASCII_LIMIT; ++i) {
         // Every code starts at -1, so anything not set below, including the pad character, counts
         // as invalid.
         DECODE_TABLE[i] = -1;
      }

      // Uppercase A..Z get 0..25, lowercase a..z get 26..51 and digits 0..9 get 52..61, the same
      // order that ENCODE_TABLE is built in below.
      for(i = 90; i >= 65; --i) {
         DECODE_TABLE[i] = (byte)(i - 65);
      }

      for(i = 122; i >= 97; --i) {
         DECODE_TABLE[i] = (byte)(i - 97 + 26);
      }

      for(i = 57; i >= 48; --i) {
         DECODE_TABLE[i] = (byte)(i - 48 + 52);
      }

      // '+' and '/' take the last two values, 62 and 63.
      DECODE_TABLE[43] = 62;
      DECODE_TABLE[47] = 63;

      for(i = 0; i <= 25; ++i) {
         ENCODE_TABLE[i] = (char)(65 + i);
      }

      // i is reused as the offset from 'a' while the lowercase part of ENCODE_TABLE is filled.
      i = 0;

      for(int j = 26; j <= 51; ++j) {
         ENCODE_TABLE[j] = (char)(97 + i);
         ++i;
      }

      for(int n = 52; n <= 61; ++n) {
         ENCODE_TABLE[n] = (char)(48 + ch);
         ++ch;
      }

      ENCODE_TABLE[62] = '+';
      ENCODE_TABLE[63] = '/';
   }

   public static byte[] decode(String s) {
      if(s == null) {
         return null;
      } else {
         char[] base64Data = s.toCharArray();
         int len = stripWhitespace(base64Data);
         // Only whole four-character groups are accepted after stripping, e.g. 'QQ=' has length 3
         // and yields null.
         if(len % GROUP_SIZE != 0) {
            return null;
         } else {
            int numberQuadruple = len / GROUP_SIZE;
            if(numberQuadruple == 0) {
               // An empty or all-whitespace string decodes to an empty array, not null.
               return new byte[0];
            } else {
               // Sized for three bytes per group; when the last group is padded, the bytes are
               // copied into a shorter array below.
               byte[] decodedData = new byte[numberQuadruple * 3];
               int i = 0;
               int encodedIndex = 0;
               int dataIndex = 0;

               // Every group except the last must hold four alphabet characters; a pad character
               // here is rejected because isBase64Char is false for it.
               for(; i < numberQuadruple - 1; ++i) {
                  char marker0 = base64Data[dataIndex++];
                  char marker1 = base64Data[dataIndex++];
                  char marker2 = base64Data[dataIndex++];
                  char marker3 = base64Data[dataIndex++];
                  if(!isBase64Char(marker0) || !isBase64Char(marker1) || !isBase64Char(marker2) || !isBase64Char(marker3)) {
                     return null;
                  }

                  byte b1 = DECODE_TABLE[marker0];
                  byte b2 = DECODE_TABLE[marker1];
                  byte b3 = DECODE_TABLE[marker2];
                  byte b4 = DECODE_TABLE[marker3];
                  // Four 6-bit values a, b, c, d give three bytes: all of a with b's top 2 bits,
                  // b's low 4 bits with c's top 4, then c's low 2 with d. For example 'TWFu' (19,
                  // 22, 5, 46) gives 76|1 = 77, 96|1 = 97 and 366, which the cast wraps to 110.
                  decodedData[encodedIndex++] = (byte)(b1 << 2 | b2 >> 4);
                  decodedData[encodedIndex++] = (byte)((b2 & 15) << 4 | b3 >> 2 & 15);
                  decodedData[encodedIndex++] = (byte)(b3 << 6 | b4);
               }

               // the last quadruple may carry padding
               char marker0 = base64Data[dataIndex++];
               char marker1 = base64Data[dataIndex++];
               // The last group must start with two alphabet characters; a pad in either of these
               // places makes the data invalid.
               if(isBase64Char(marker0) && isBase64Char(marker1)) {
                  byte b1 = DECODE_TABLE[marker0];
                  byte b2 = DECODE_TABLE[marker1];
                  char marker2 = base64Data[dataIndex++];
                  char marker3 = base64Data[dataIndex++];
                  byte decoded4;
                  if(isBase64Char(marker2) && isBase64Char(marker3)) {
                     byte decoded3 = DECODE_TABLE[marker2];
                     decoded4 = DECODE_TABLE[marker3];
                     decodedData[encodedIndex++] = (byte)(b1 << 2 | b2 >> 4);
                     decodedData[encodedIndex++] = (byte)((b2 & 15) << 4 | decoded3 >> 2 & 15);
                     decodedData[encodedIndex++] = (byte)(decoded4 | decoded3 << 6);
                     return decodedData;
                  } else if(isPadChar(marker2) && isPadChar(marker3)) {
                     // Two pads mean one output byte, built from b1 and only the top 2 bits of b2,
                     // so b2's low 4 bits must be zero; e.g. 'QQ==' gives 16 << 2 | 16 >> 4 = 65.
                     if((b2 & 15) != 0) {
                        return null;
                     } else {
                        // Keeps the i * 3 bytes from the full groups and adds one; encodedIndex
                        // equals i * 3 here, since each full group moved it on by three.
                        byte[] tmp = new byte[i * 3 + 1];
                        System.arraycopy(decodedData, 0, tmp, 0, i * 3);
                        tmp[encodedIndex] = (byte)(b1 << 2 | b2 >> 4);
                        return tmp;
                     }
                  } else if(isBase64Char(marker2) && isPadChar(marker3)) {
                     decoded4 = DECODE_TABLE[marker2];
                     // One pad means two output bytes, and the third value's low 2 bits would fall
                     // outside them, so they must be zero; e.g. 'TWE=' passes with 'E' = 4 and
                     // gives 77, 97.
                     if((decoded4 & 3) != 0) {
                        return null;
                     } else {
                        byte[] tmp = new byte[i * 3 + 2];
                        System.arraycopy(decodedData, 0, tmp, 0, i * 3);
                        tmp[encodedIndex++] = (byte)(b1 << 2 | b2 >> 4);
                        tmp[encodedIndex] = (byte)((b2 & 15) << 4 | decoded4 >> 2 & 15);
                        return tmp;
                     }
                  } else {
                     // A pad followed by an alphabet character, or any other mix, is invalid.
                     return null;
                  }
               } else {
                  return null;
               }
            }
         }
      }
   }

   public static String encode(byte[] binaryData) {
      if(binaryData == null) {
         return null;
      } else {
         // Length in bits; the remainder modulo 24 tells whether 0, 1 or 2 bytes are left after
         // the full triplets.
         int bytes = BITS_PER_BYTE * binaryData.length;
         if(bytes == 0) {
            return "";
         } else {
            int left = bytes % BITS_PER_CHUNK;
            int dataTriplet = bytes / BITS_PER_CHUNK;
            // Each started triplet yields four characters, e.g. 5 bytes = 40 bits give one triplet
            // with 16 bits left over, for 8 characters.
            int encodingLength = (left != 0?(dataTriplet + 1) * 4:dataTriplet * 4);

            char[] encodedData;
            encodedData = new char[encodingLength];
            int encodedIndex = 0;
            int dataIndex = 0;

            int i;
            for(i = 0; i < dataTriplet; ++i) {
               byte b1 = binaryData[dataIndex++];
               byte b2 = binaryData[dataIndex++];
               byte b3 = binaryData[dataIndex++];
               byte l_ebiggest = (byte)(b2 & 15);
               byte l_b1smallest = (byte)(b1 & 3);
               // For a negative byte, >> copies the sign bit in; the XOR clears the copied bits
               // that survive the cast, so the index stays in 0..63. For example -1 >> 2 is -1,
               // and ^192 plus the cast leave 63; val2 and val3 do the same with 240 and 252.
               byte val1 = (byte)((b1 & SIGN_BIT_MASK) == 0 ? b1 >> 2 : b1 >> 2 ^ 192);
               byte val2 = (byte)((b2 & SIGN_BIT_MASK) == 0 ? b2 >> 4 : b2 >> 4 ^ 240);
               byte val3 = (byte)((b3 & SIGN_BIT_MASK) == 0 ? b3 >> 6 : b3 >> 6 ^ 252);
               // val1 is b1's top 6 bits. The second index joins b1's low 2 bits with b2's top 4,
               // the third joins b2's low 4 with b3's top 2, and the last is b3's low 6 bits.
               encodedData[encodedIndex++] = ENCODE_TABLE[val1];
               encodedData[encodedIndex++] = ENCODE_TABLE[val2 | l_b1smallest << 4];
               encodedData[encodedIndex++] = ENCODE_TABLE[l_ebiggest << 2 | val3];
               encodedData[encodedIndex++] = ENCODE_TABLE[b3 & 63];
            }

            // One byte left: its 8 bits fill two characters, the second holding its low 2 bits
            // shifted up by four, and two pads complete the group.
            if(left == BITS_PER_BYTE) {
               byte l_bytevalue = binaryData[dataIndex];
               byte l_b1smallest = (byte)(l_bytevalue & 3);
               byte b = (byte)((l_bytevalue & SIGN_BIT_MASK) == 0 ? l_bytevalue >> 2 : l_bytevalue >> 2 ^ 192);
               encodedData[encodedIndex++] = ENCODE_TABLE[b];
               encodedData[encodedIndex++] = ENCODE_TABLE[l_b1smallest << 4];
               encodedData[encodedIndex++] = PAD_CHAR;
               encodedData[encodedIndex++] = PAD_CHAR;
            } else if(left == 16) {
               byte l_bytevalue = binaryData[dataIndex++];
               byte l_bytevalue2 = binaryData[dataIndex];
               byte l_ebiggest = (byte)(l_bytevalue2 & 15);
               byte l_b1smallest = (byte)(l_bytevalue & 3);
               byte b = (byte)((l_bytevalue & SIGN_BIT_MASK) == 0 ? l_bytevalue >> 2 : l_bytevalue >> 2 ^ 192);
               byte val2 = (byte)((l_bytevalue2 & SIGN_BIT_MASK) == 0 ? l_bytevalue2 >> 4 : l_bytevalue2 >> 4 ^ 240);
               encodedData[encodedIndex++] = ENCODE_TABLE[b];
               encodedData[encodedIndex++] = ENCODE_TABLE[val2 | l_b1smallest << 4];
               encodedData[encodedIndex++] = ENCODE_TABLE[l_ebiggest << 2];
               encodedData[encodedIndex++] = PAD_CHAR;
            }

            return new String(encodedData);
         }
      }
   }

   /**
    * Moves the non-whitespace characters to the front of data in place and returns their count.
    * Characters past that count are stale, and callers must ignore them, as decode does. A null
    * array counts as 0.
    */
   public static int stripWhitespace(char[] data) {
      if(data == null) {
         return 0;
      } else {
         int bytes = data.length;
         int newSize = 0;

         for(int i = 0; i < bytes; ++i) {
            if(!isWhitespace(data[i])) {
               data[newSize++] = data[i];
            }
         }

         return newSize;
      }
   }

   public static boolean isBase64Char(char octect) {
      // The bound check keeps non-ASCII characters from indexing past the 128-entry table.
      return octect < ASCII_LIMIT && DECODE_TABLE[octect] != -1;
   }

   public static boolean isPadChar(char octect) {
      return octect == PAD_CHAR;
   }

   public static boolean isWhitespace(char octect) {
      // Only space, CR, LF and tab count; other Unicode whitespace stays in and later fails
      // decoding.
      return octect == 32 || octect == 13 || octect == 10 || octect == 9;
   }
}
