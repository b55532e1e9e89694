// Stand-in for ZBar's net.sourceforge.zbar.Config: the settings an ImageScanner takes.
package net.sourceforge.zbar;

public final class Config {
    public static final int ENABLE = 0;
    public static final int X_DENSITY = 256;
    public static final int Y_DENSITY = 257;

    private Config() {
    }
}
