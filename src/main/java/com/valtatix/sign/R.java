package com.valtatix.sign;

public final class R {
  private R() {
  }

  public static final class xml {
    public static int backup_config = 0x7f170000;
    public static int backup_rules = 0x7f170001;

    private xml() {
    }
  }
}
