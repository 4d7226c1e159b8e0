package com.wk.NameMystery;

public final class R {

    public static final class array {
        public static final int nameTypeItem = 2131099648;
    }

    public static final class attr {
    }

    public static final class drawable {
        public static final int nm = 2130837504;
    }

    public static final class id {
        public static final int adViewLayout = 2131165199;
        public static final int birthDay = 2131165214;
        public static final int birthHour = 2131165216;
        public static final int birthMonth = 2131165212;
        public static final int birthYear = 2131165210;
        public static final int btnExit = 2131165223;
        public static final int btnName = 2131165222;
        public static final int btnNextGroup = 2131165197;
        public static final int btnReset = 2131165198;
        public static final int button1 = 2131165187;
        public static final int button2 = 2131165188;
        public static final int button3 = 2131165189;
        public static final int button4 = 2131165190;
        public static final int button5 = 2131165191;
        public static final int button6 = 2131165192;
        public static final int button7 = 2131165193;
        public static final int button8 = 2131165194;
        public static final int button9 = 2131165195;
        public static final int headImage = 2131165201;
        public static final int lastName = 2131165204;
        public static final int nameType = 2131165220;
        public static final int sexFemale = 2131165207;
        public static final int sexMale = 2131165206;
        public static final int widget1 = 2131165184;
        public static final int widget100 = 2131165196;
        public static final int widget2 = 2131165185;
        public static final int widget20 = 2131165186;
        public static final int widget32 = 2131165200;
        public static final int widget41 = 2131165202;
        public static final int widget44 = 2131165203;
        public static final int widget46 = 2131165205;
        public static final int widget53 = 2131165208;
        public static final int widget54 = 2131165209;
        public static final int widget56 = 2131165211;
        public static final int widget58 = 2131165213;
        public static final int widget60 = 2131165215;
        public static final int widget62 = 2131165217;
        public static final int widget63 = 2131165218;
        public static final int widget64 = 2131165219;
        public static final int widget69 = 2131165221;
    }

    public static final class layout {
        public static final int list_item = 2130903040;
        public static final int list_name = 2130903041;
        public static final int main = 2130903042;
    }

    public static final class raw {
        public static final int name0 = 2130968576;
        public static final int name1 = 2130968577;
        public static final int worddict = 2130968578;
    }

    public static final class string {
        public static final int app_name = 2131034112;
        public static final int birthDay = 2131034119;
        public static final int birthHour = 2131034120;
        public static final int birthInfo = 2131034116;
        public static final int birthMonth = 2131034118;
        public static final int birthYear = 2131034117;
        public static final int funcExit = 2131034123;
        public static final int funcName = 2131034122;
        public static final int lastName = 2131034113;
        public static final int listNameDesc = 2131034124;
        public static final int listNameNextGroup = 2131034125;
        public static final int listNameReset = 2131034126;
        public static final int nameType = 2131034121;
        public static final int sexFemale = 2131034115;
        public static final int sexMale = 2131034114;
    }
}
