package androidx.cardview;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int cardBackgroundColor = 0x7f03004a;
    public static final int cardCornerRadius = 0x7f03004b;
    public static final int cardElevation = 0x7f03004c;
    public static final int cardMaxElevation = 0x7f03004d;
    public static final int cardPreventCornerOverlap = 0x7f03004e;
    public static final int cardUseCompatPadding = 0x7f03004f;
    public static final int cardViewStyle = 0x7f030050;
    public static final int contentPadding = 0x7f030074;
    public static final int contentPaddingBottom = 0x7f030075;
    public static final int contentPaddingLeft = 0x7f030076;
    public static final int contentPaddingRight = 0x7f030077;
    public static final int contentPaddingTop = 0x7f030078;
  }

  public static final class color {
    private color() {}

    public static final int cardview_dark_background = 0x7f050029;
    public static final int cardview_light_background = 0x7f05002a;
    public static final int cardview_shadow_end_color = 0x7f05002b;
    public static final int cardview_shadow_start_color = 0x7f05002c;
  }

  public static final class dimen {
    private dimen() {}

    public static final int cardview_compat_inset_shadow = 0x7f060050;
    public static final int cardview_default_elevation = 0x7f060051;
    public static final int cardview_default_radius = 0x7f060052;
  }

  public static final class style {
    private style() {}

    public static final int Base_CardView = 0x7f10000c;
    public static final int CardView = 0x7f1000a4;
    public static final int CardView_Dark = 0x7f1000a5;
    public static final int CardView_Light = 0x7f1000a6;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] CardView = {
      0x0101013f, 0x01010140, 0x7f03004a, 0x7f03004b,
      0x7f03004c, 0x7f03004d, 0x7f03004e, 0x7f03004f,
      0x7f030074, 0x7f030075, 0x7f030076, 0x7f030077,
      0x7f030078
    };

    /** Offset of the {@link android.R.attr#minHeight} attribute in the {@link #CardView} array. */
    public static final int CardView_android_minHeight = 1;
    /** Offset of the {@link android.R.attr#minWidth} attribute in the {@link #CardView} array. */
    public static final int CardView_android_minWidth = 0;
    /** Offset of the cardBackgroundColor attribute in the {@link #CardView} array. */
    public static final int CardView_cardBackgroundColor = 2;
    /** Offset of the cardCornerRadius attribute in the {@link #CardView} array. */
    public static final int CardView_cardCornerRadius = 3;
    /** Offset of the cardElevation attribute in the {@link #CardView} array. */
    public static final int CardView_cardElevation = 4;
    /** Offset of the cardMaxElevation attribute in the {@link #CardView} array. */
    public static final int CardView_cardMaxElevation = 5;
    /** Offset of the cardPreventCornerOverlap attribute in the {@link #CardView} array. */
    public static final int CardView_cardPreventCornerOverlap = 6;
    /** Offset of the cardUseCompatPadding attribute in the {@link #CardView} array. */
    public static final int CardView_cardUseCompatPadding = 7;
    /** Offset of the contentPadding attribute in the {@link #CardView} array. */
    public static final int CardView_contentPadding = 8;
    /** Offset of the contentPaddingBottom attribute in the {@link #CardView} array. */
    public static final int CardView_contentPaddingBottom = 9;
    /** Offset of the contentPaddingLeft attribute in the {@link #CardView} array. */
    public static final int CardView_contentPaddingLeft = 10;
    /** Offset of the contentPaddingRight attribute in the {@link #CardView} array. */
    public static final int CardView_contentPaddingRight = 11;
    /** Offset of the contentPaddingTop attribute in the {@link #CardView} array. */
    public static final int CardView_contentPaddingTop = 12;
  }
}
