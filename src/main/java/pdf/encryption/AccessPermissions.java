package pdf.encryption;

public final class AccessPermissions {
    // every bit set except the two lowest
    public int bits = -4;
    public boolean modified = false;

    public AccessPermissions() {
    }

    public void setPermission(int bit) {
        // Bit numbers start at 1, so setPermission(3) sets the value 4.
        bits |= 1 << bit - 1;
    }

    public AccessPermissions(int permissionBits) {
        bits = permissionBits;
    }

    // reads the first four bytes as a big-endian int
    public AccessPermissions(byte[] bytes) {
        // Needs at least four bytes, and any bytes after the first four are ignored.
        int value = 0;
        value = (value | (bytes[0] & 0xFF)) << 8;
        value = (value | (bytes[1] & 0xFF)) << 8;
        value = (value | (bytes[2] & 0xFF)) << 8;
        value = value | (bytes[3] & 0xFF);

        bits = value;
    }
}
