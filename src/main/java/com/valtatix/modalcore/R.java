package com.valtatix.modalcore;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int ic_wallet_connect_logo = 0x7f080272;
    public static int ic_wallet_connect_qr_logo = 0x7f080273;

    private drawable() {
    }
  }
}
