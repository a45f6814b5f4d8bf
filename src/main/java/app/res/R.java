package app.res;

public final class R {

    public static final class Attr {
        public static final int attrA = 2130968625;
        public static final int attrB = 2130968897;
        public static final int attrC = 2130969082;
        public static final int attrD = 2130969084;
        public static final int attrE = 2130969085;
        public static final int attrF = 2130969086;
        public static final int attrG = 2130969087;
        public static final int attrH = 2130969088;
        public static final int attrI = 2130969089;
        public static final int attrJ = 2130969091;
        public static final int attrK = 2130969092;
        public static final int attrL = 2130969093;
        public static final int attrM = 2130969194;
        public static final int attrN = 2130969206;
        public static final int attrO = 2130969207;
        public static final int attrP = 2130969208;
        public static final int attrQ = 2130969257;
        public static final int attrR = 2130969267;
        public static final int attrS = 2130969268;
        public static final int attrT = 2130969724;
        public static final int attrU = 2130969919;
    }

    public static final class Bool {
        public static final int boolA = 2131099715;
        public static final int boolB = 2131099716;
        public static final int boolC = 2131099717;
        public static final int boolD = 2131099718;
        public static final int boolE = 2131100399;
        public static final int boolF = 2131100400;
        public static final int boolG = 2131100498;
        public static final int boolH = 2131100504;
    }

    public static final class Dimen {
        public static final int dimenA = 2131166033;
        public static final int dimenB = 2131166034;
        public static final int dimenC = 2131166068;
        public static final int dimenD = 2131166069;
        public static final int dimenE = 2131166070;
        public static final int dimenF = 2131166071;
        public static final int dimenG = 2131166072;
        public static final int dimenH = 2131166073;
        public static final int dimenI = 2131166074;
        public static final int dimenJ = 2131166720;
        public static final int dimenK = 2131166721;
        public static final int dimenL = 2131166722;
        public static final int dimenM = 2131166723;
        public static final int dimenN = 2131166724;
        public static final int dimenO = 2131166725;
        public static final int dimenP = 2131166726;
        public static final int dimenQ = 2131166727;
        public static final int dimenR = 2131166728;
        public static final int dimenS = 2131166729;
        public static final int dimenT = 2131166730;
        public static final int dimenU = 2131166731;
        public static final int dimenV = 2131166732;
        public static final int dimenW = 2131166733;
        public static final int dimenX = 2131166734;
    }

    public static final class Drawable {
        public static final int drawableA = 2131231249;
        public static final int drawableB = 2131231250;
        public static final int drawableC = 2131231251;
        public static final int drawableD = 2131231252;
        public static final int drawableE = 2131231253;
        public static final int drawableF = 2131231254;
        public static final int drawableG = 2131231255;
        public static final int drawableH = 2131231256;
        public static final int drawableI = 2131231258;
        public static final int drawableJ = 2131231259;
        public static final int drawableK = 2131231260;
        public static final int drawableL = 2131231261;
    }

    public static final class Id {
        public static final int idA = 2131361859;
        public static final int idB = 2131361862;
        public static final int idC = 2131361866;
        public static final int idD = 2131361889;
        public static final int idE = 2131361892;
        public static final int idF = 2131361930;
        public static final int idG = 2131361951;
        public static final int idH = 2131361955;
        public static final int idI = 2131361963;
        public static final int idJ = 2131361964;
        public static final int idK = 2131361965;
        public static final int idL = 2131361966;
        public static final int idM = 2131361967;
        public static final int idN = 2131362057;
        public static final int idO = 2131362208;
        public static final int idP = 2131362260;
        public static final int idQ = 2131362326;
        public static final int idR = 2131362336;
        public static final int idS = 2131362363;
        public static final int idT = 2131362381;
        public static final int idU = 2131362395;
        public static final int idV = 2131362400;
        public static final int idW = 2131362401;
        public static final int idX = 2131362558;
        public static final int idY = 2131362559;
        public static final int idZ = 2131362561;
        public static final int idUpperA = 2131362562;
        public static final int idUpperB = 2131362563;
        public static final int idUpperC = 2131362748;
        public static final int idUpperD = 2131362750;
        public static final int idUpperE = 2131362751;
        public static final int idUpperF = 2131362846;
        public static final int idUpperG = 2131362887;
        public static final int idUpperH = 2131362888;
        public static final int idUpperI = 2131362889;
        public static final int idUpperJ = 2131362893;
        public static final int idUpperK = 2131362894;
        public static final int idUpperL = 2131362962;
        public static final int idUpperM = 2131362963;
        public static final int idUpperN = 2131362990;
    }

    public static final class Integer {
        public static final int integerA = 2131427391;
    }

    public static final class Layout {
        public static final int layoutA = 2131558430;
        public static final int layoutB = 2131558431;
        public static final int layoutC = 2131558592;
        public static final int layoutD = 2131558593;
        public static final int layoutE = 2131558600;
        public static final int layoutF = 2131558601;
        public static final int layoutG = 2131558605;
        public static final int layoutH = 2131558606;
    }

    public static final class StringRes {
        public static final int stringA = 2132018382;
    }

    public static final class Style {
        public static final int styleA = 2132083271;
        public static final int styleB = 2132083272;
        public static final int styleC = 2132083274;
        public static final int styleD = 2132083277;
        public static final int styleE = 2132083279;
        public static final int styleF = 2132083642;
        public static final int styleG = 2132083643;
        public static final int styleH = 2132083940;
    }

    public static final class Styleable {
        public static final int[] styleableAttrsA = {16843173, 16843551, 16844359, 2130968625, 2130969195};
        public static final int styleableIndexA = 0;
        public static final int styleableIndexB = 1;
        public static final int styleableIndexC = 2;
        public static final int styleableIndexD = 3;
        public static final int styleableIndexE = 4;
        public static final int[] styleableAttrsG = {2130969194, 2130969724};
        public static final int styleableIndexH = 0;
        public static final int styleableIndexI = 1;
        public static final int[] styleableAttrsJ = {16842931, 2130969206, 2130969207, 2130969208, 2130969257, 2130969267, 2130969268};
        public static final int styleableIndexK = 0;
        public static final int styleableIndexL = 1;
        public static final int styleableIndexM = 2;
        public static final int styleableIndexN = 3;
        public static final int styleableIndexO = 4;
        public static final int styleableIndexP = 5;
        public static final int styleableIndexQ = 6;
        public static final int[] styleableAttrsR = {2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090};
        public static final int styleableIndexS = 0;
        public static final int styleableIndexT = 1;
        public static final int styleableIndexU = 2;
        public static final int styleableIndexV = 3;
        public static final int styleableIndexW = 4;
        public static final int styleableIndexX = 5;
        public static final int styleableIndexY = 6;
        public static final int[] styleableAttrsK = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int styleableIndexZ = 0;
        public static final int styleableIndexLowerB = 1;
        public static final int styleableIndexLowerC = 2;
        public static final int styleableIndexLowerD = 3;
        public static final int styleableIndexLowerE = 4;
        public static final int styleableIndexLowerF = 5;
        public static final int styleableIndexLowerH = 6;
        public static final int styleableIndexLowerI = 7;
        public static final int styleableIndexLowerK = 8;
        public static final int styleableIndexLowerL = 9;
        public static final int styleableIndexLowerM = 10;
        public static final int styleableIndexLowerN = 11;
        public static final int[] styleableAttrsZ = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969082, 2130969091, 2130969092, 2130969093, 2130969919};
        public static final int styleableIndexLowerO = 0;
        public static final int styleableIndexLowerP = 1;
        public static final int styleableIndexLowerQ = 2;
        public static final int styleableIndexLowerS = 3;
        public static final int styleableIndexLowerT = 4;
        public static final int styleableIndexLowerU = 5;
        public static final int styleableIndexLowerV = 6;
        public static final int styleableIndexLowerW = 7;
        public static final int styleableIndexLowerX = 8;
        public static final int styleableIndexLowerY = 9;
        public static final int[] styleableAttrsX = {16843173, 16844052};
        public static final int styleableIndexLowerZ = 0;
        public static final int styleableIndexLowerA = 1;
    }
}
