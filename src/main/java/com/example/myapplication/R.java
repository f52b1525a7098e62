package com.example.myapplication;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static int appWidgetInnerRadius = 0x7f03003b;

    public static int appWidgetPadding = 0x7f03003c;

    public static int appWidgetRadius = 0x7f03003d;
  }

  public static final class color {
    private color() {}

    public static int black = 0x7f050021;

    public static int light_blue_200 = 0x7f050060;

    public static int light_blue_50 = 0x7f050061;

    public static int light_blue_600 = 0x7f050062;

    public static int light_blue_900 = 0x7f050063;

    public static int logo_background = 0x7f050064;

    public static int white = 0x7f0502ed;
  }

  public static final class dimen {
    private dimen() {}

    public static int fab_margin = 0x7f060090;

    public static int widget_margin = 0x7f06031d;
  }

  public static final class drawable {
    private drawable() {}

    public static int app_widget_background = 0x7f070078;

    public static int app_widget_inner_view_background = 0x7f070079;

    public static int example_appwidget_preview = 0x7f070089;

    public static int ic_launcher_background = 0x7f070094;

    public static int ic_launcher_foreground = 0x7f070095;

    public static int sleeptracko = 0x7f0700e6;
  }

  public static final class id {
    private id() {}

    public static int FirstFragment = 0x7f080005;

    public static int SecondFragment = 0x7f08000d;

    public static int action_FirstFragment_to_SecondFragment = 0x7f080035;

    public static int action_SecondFragment_to_FirstFragment = 0x7f080036;

    public static int action_settings = 0x7f080047;

    public static int cardsContainer = 0x7f08006c;

    public static int nav_graph = 0x7f080134;

    public static int sleepText = 0x7f080199;
  }

  public static final class layout {
    private layout() {}

    public static int activity_main = 0x7f0b001c;

    public static int sleep_widget = 0x7f0b0069;

    public static int widget_bg = 0x7f0b006b;

    public static int widget_layout = 0x7f0b006c;
  }

  public static final class menu {
    private menu() {}

    public static int menu_main = 0x7f0d0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f0e0000;

    public static int ic_launcher_round = 0x7f0e0001;

    public static int logo = 0x7f0e0002;

    public static int logo_foreground = 0x7f0e0003;

    public static int logo_round = 0x7f0e0004;
  }

  public static final class navigation {
    private navigation() {}

    public static int nav_graph = 0x7f0f0000;
  }

  public static final class string {
    private string() {}

    public static int action_settings = 0x7f11001b;

    public static int add_widget = 0x7f11001c;

    public static int app_name = 0x7f11001e;

    public static int app_widget_description = 0x7f11001f;

    public static int appwidget_text = 0x7f110021;

    public static int first_fragment_label = 0x7f110039;

    public static int lorem_ipsum = 0x7f11003d;

    public static int next = 0x7f1100a4;

    public static int previous = 0x7f1100aa;

    public static int second_fragment_label = 0x7f1100af;
  }

  public static final class style {
    private style() {}

    public static int Base_Theme_MyApplication = 0x7f120078;

    public static int Theme_MyApplication = 0x7f120272;

    public static int Theme_MyApplication_AppWidgetContainer = 0x7f120273;

    public static int Theme_MyApplication_AppWidgetContainerParent = 0x7f120274;

    public static int Widget_MyApplication_AppWidget_Container = 0x7f12045e;

    public static int Widget_MyApplication_AppWidget_InnerView = 0x7f12045f;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] AppWidgetAttrs = { 0x7f03003b, 0x7f03003c, 0x7f03003d };

    public static int AppWidgetAttrs_appWidgetInnerRadius = 0;

    public static int AppWidgetAttrs_appWidgetPadding = 1;

    public static int AppWidgetAttrs_appWidgetRadius = 2;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 0x7f140000;

    public static int data_extraction_rules = 0x7f140001;

    public static int sleep_widget_info = 0x7f140002;
  }
}
