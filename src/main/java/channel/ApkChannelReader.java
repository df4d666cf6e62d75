/*
 * Finds an APK's signing block through the end-of-central-directory record, then walks the block's
 * id-value pairs for the channel id and returns that value decoded as UTF-8. Every read goes
 * through read, which returns a little-endian buffer, and any bad size, missing magic or I/O
 * failure yields null.
 */
package channel;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Reads the channel block that channel-writing tools put into an APK's signing block.
 */
public final class ApkChannelReader {

    private static final int CHANNEL_BLOCK_ID = 0x71777777;

    private static final int EOCD_SIGNATURE = 0x06054b50;

    private static final int EOCD_MIN_SIZE = 22;

    private static final long SIG_BLOCK_MAGIC_LO = 0x20676953204b5041L;

    private static final long SIG_BLOCK_MAGIC_HI = 0x3234206b636f6c42L;

    private ApkChannelReader() {
    }

    /**
     * Returns the JSON text of the channel block, or null when the file has none.
     */
    public static String readRaw(File apkFile) {
        try (RandomAccessFile file = new RandomAccessFile(apkFile, "r")) {
            ByteBuffer block = signingBlock(file);
            if (block == null) {
                return null;
            }
            // The block is: size, then id-value pairs each led by its length, then size and magic.
            block.position(8);
            // Pairs stop 24 bytes before the end, where the trailing size and the two magic longs
            // sit; the first 8 bytes hold the leading size.
            int pairsEnd = block.capacity() - 24;
            while (block.position() + 12 <= pairsEnd) {
                long length = block.getLong();
                // The length covers the 4-byte id plus the value, so a length of 12 means an
                // 8-byte value.
                if (length < 4 || length > pairsEnd - block.position()) {
                    return null;
                }
                int id = block.getInt();
                int valueLength = (int) (length - 4);
                if (id == CHANNEL_BLOCK_ID) {
                    byte[] value = new byte[valueLength];
                    block.get(value);
                    return new String(value, StandardCharsets.UTF_8);
                }
                block.position(block.position() + valueLength);
            }
            return null;
        } catch (IOException e) {
            return null;
        }
    }

    private static ByteBuffer signingBlock(RandomAccessFile file) throws IOException {
        long centralDirOffset = centralDirectoryOffset(file);
        // Fewer than 32 bytes before the central directory can't hold the 24-byte footer plus the
        // leading 8-byte size.
        if (centralDirOffset < 32) {
            return null;
        }
        ByteBuffer footer = read(file, centralDirOffset - 24, 24);
        long size = footer.getLong();
        if (footer.getLong() != SIG_BLOCK_MAGIC_LO || footer.getLong() != SIG_BLOCK_MAGIC_HI) {
            return null;
        }
        // The size excludes its own leading 8 bytes. With size 100 and the central directory at
        // 1000, the block starts at 892 and 108 bytes are read.
        long start = centralDirOffset - size - 8;
        if (size < 24 || start < 0 || size > Integer.MAX_VALUE - 8) {
            return null;
        }
        ByteBuffer block = read(file, start, (int) (size + 8));
        // The leading size must match the footer's size.
        return block.getLong(0) == size ? block : null;
    }

    private static long centralDirectoryOffset(RandomAccessFile file) throws IOException {
        long length = file.length();
        if (length < EOCD_MIN_SIZE) {
            return -1;
        }
        // The end-of-central-directory record may be followed by a comment of up to 65535 bytes.
        int tail = (int) Math.min(length, EOCD_MIN_SIZE + 0xffff);
        ByteBuffer buffer = read(file, length - tail, tail);
        for (int i = tail - EOCD_MIN_SIZE; i >= 0; i--) {
            // The scan starts at the last possible position and works back. A match also needs its
            // comment length to reach exactly to the end of the file. With no comment, i is tail -
            // 22 and the length is 0.
            if (buffer.getInt(i) == EOCD_SIGNATURE && (buffer.getShort(i + 20) & 0xffff) == tail - EOCD_MIN_SIZE - i) {
                // The central directory offset is an unsigned 32-bit field.
                return buffer.getInt(i + 16) & 0xffffffffL;
            }
        }
        return -1;
    }

    private static ByteBuffer read(RandomAccessFile file, long offset, int size) throws IOException {
        byte[] bytes = new byte[size];
        file.seek(offset);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
