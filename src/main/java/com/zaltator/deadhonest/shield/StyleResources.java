/*
 * Maps five style names to IDs from 0x7f040000 to 0x7f040004. The four WalletFragment entries are
 * listed by name, so their values run out of order, from 0x03 down to 0x01 and then 0x04.
 */
package com.zaltator.deadhonest.shield;

public final class StyleResources {
    public static final int Theme_IAPTheme=0x7f040000;
    public static final int WalletFragmentDefaultButtonTextAppearance=0x7f040003;
    public static final int WalletFragmentDefaultDetailsHeaderTextAppearance=0x7f040002;
    public static final int WalletFragmentDefaultDetailsTextAppearance=0x7f040001;
    public static final int WalletFragmentDefaultStyle=0x7f040004;
}
