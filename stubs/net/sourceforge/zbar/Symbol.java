// Stand-in for ZBar's net.sourceforge.zbar.Symbol: one decoded code (its symbology and text) and
// the symbology numbers ZBar uses.
package net.sourceforge.zbar;

public class Symbol {
    public static final int EAN8 = 8;
    public static final int UPCE = 9;
    /**
     * This is a constant only: no stub scan returns it, unlike ZBar with ISBN10 enabled.
     */
    public static final int ISBN10 = 10;
    public static final int UPCA = 12;
    public static final int EAN13 = 13;
    public static final int I25 = 25;
    public static final int CODE39 = 39;
    public static final int QRCODE = 64;
    public static final int CODE93 = 93;
    public static final int CODE128 = 128;

    private final int type;
    private final byte[] data;

    Symbol(int type, byte[] data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public byte[] getDataBytes() {
        return data;
    }

    public String getData() {
        return new String(data, java.nio.charset.StandardCharsets.UTF_8);
    }
}
