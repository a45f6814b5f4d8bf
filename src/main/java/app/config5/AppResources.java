/*
 * Maps names to fixed int resource identifiers, grouped in three nested holder classes:
 * dimensions, view ids and layouts. Every field is a public static final int set from a constant
 * literal, so Java copies each value into any class that reads it at compile time. Changing a
 * value here therefore has no effect on callers that are already compiled until they are rebuilt.
 * There are no methods and no mutable state.
 */
package app.config5;

/**
 * Declares no fields or methods of its own; only the nested classes carry data.
 */
public final class AppResources {
  /**
   * Dimension identifiers come in four runs: dimenLowerA to Z, dimenUpperA to Z, dimenLowerA0 to
   * Z0, and dimenUpperA0 to V0. By value the runs go lower, upper, lower-0, upper-0, so
   * declaration order does not match numeric order, and no two fields here share a value.
   */
  public static final class Dimens {
    /**
     * Within the A to Z runs the step is usually 12, with a step of 2 at a few letters; for
     * example, dimenLowerK 2131165304 is followed by dimenLowerL 2131165306.
     */
    public static final int dimenLowerA = 2131165185;

    public static final int dimenLowerB = 2131165196;

    public static final int dimenLowerC = 2131165208;

    public static final int dimenLowerD = 2131165220;

    public static final int dimenLowerE = 2131165232;

    public static final int dimenLowerF = 2131165244;

    public static final int dimenLowerG = 2131165256;

    public static final int dimenLowerH = 2131165268;

    public static final int dimenLowerI = 2131165280;

    public static final int dimenLowerJ = 2131165292;

    public static final int dimenLowerK = 2131165304;

    public static final int dimenLowerL = 2131165306;

    public static final int dimenLowerM = 2131165318;

    public static final int dimenLowerN = 2131165330;

    public static final int dimenLowerO = 2131165342;

    public static final int dimenLowerP = 2131165354;

    public static final int dimenLowerQ = 2131165366;

    public static final int dimenLowerR = 2131165378;

    public static final int dimenLowerS = 2131165390;

    public static final int dimenLowerT = 2131165402;

    public static final int dimenLowerU = 2131165414;

    public static final int dimenLowerV = 2131165426;

    public static final int dimenLowerW = 2131165428;

    public static final int dimenLowerX = 2131165440;

    public static final int dimenLowerY = 2131165452;

    public static final int dimenLowerZ = 2131165464;

    /**
     * The jump from dimenLowerZ (2131165464) to 2131165768 leaves room for the whole dimenUpperA
     * to Z run, which starts at 2131165476.
     */
    public static final int dimenLowerA0 = 2131165768;

    public static final int dimenLowerB0 = 2131165780;

    public static final int dimenLowerC0 = 2131165792;

    public static final int dimenLowerD0 = 2131165794;

    /**
     * Step of 3 from dimenLowerD0; from here to dimenLowerZ0 each value is 2 above the previous
     * one, ending at 2131165839.
     */
    public static final int dimenLowerE0 = 2131165797;

    public static final int dimenLowerF0 = 2131165799;

    public static final int dimenLowerG0 = 2131165801;

    public static final int dimenLowerH0 = 2131165803;

    public static final int dimenLowerI0 = 2131165805;

    public static final int dimenLowerJ0 = 2131165807;

    public static final int dimenLowerK0 = 2131165809;

    public static final int dimenLowerL0 = 2131165811;

    public static final int dimenLowerM0 = 2131165813;

    public static final int dimenLowerN0 = 2131165815;

    public static final int dimenLowerO0 = 2131165817;

    public static final int dimenLowerP0 = 2131165819;

    public static final int dimenLowerQ0 = 2131165821;

    public static final int dimenLowerR0 = 2131165823;

    public static final int dimenLowerS0 = 2131165825;

    public static final int dimenLowerT0 = 2131165827;

    public static final int dimenLowerU0 = 2131165829;

    public static final int dimenLowerV0 = 2131165831;

    public static final int dimenLowerW0 = 2131165833;

    public static final int dimenLowerX0 = 2131165835;

    public static final int dimenLowerY0 = 2131165837;

    public static final int dimenLowerZ0 = 2131165839;

    /**
     * Picks up right after dimenLowerZ: 2131165464 plus 12 gives this value, 2131165476.
     */
    public static final int dimenUpperA = 2131165476;

    public static final int dimenUpperB = 2131165488;

    public static final int dimenUpperC = 2131165500;

    public static final int dimenUpperD = 2131165512;

    public static final int dimenUpperE = 2131165524;

    public static final int dimenUpperF = 2131165536;

    public static final int dimenUpperG = 2131165548;

    public static final int dimenUpperH = 2131165550;

    public static final int dimenUpperI = 2131165562;

    public static final int dimenUpperJ = 2131165574;

    public static final int dimenUpperK = 2131165586;

    public static final int dimenUpperL = 2131165598;

    public static final int dimenUpperM = 2131165610;

    public static final int dimenUpperN = 2131165622;

    public static final int dimenUpperO = 2131165634;

    public static final int dimenUpperP = 2131165646;

    public static final int dimenUpperQ = 2131165658;

    public static final int dimenUpperR = 2131165670;

    public static final int dimenUpperS = 2131165672;

    public static final int dimenUpperT = 2131165684;

    public static final int dimenUpperU = 2131165696;

    public static final int dimenUpperV = 2131165708;

    public static final int dimenUpperW = 2131165720;

    public static final int dimenUpperX = 2131165732;

    public static final int dimenUpperY = 2131165744;

    public static final int dimenUpperZ = 2131165756;

    /**
     * Resumes 2 above dimenLowerZ0 (2131165839) and keeps a step of 2 through dimenUpperV0 at
     * 2131165883.
     */
    public static final int dimenUpperA0 = 2131165841;

    public static final int dimenUpperB0 = 2131165843;

    public static final int dimenUpperC0 = 2131165845;

    public static final int dimenUpperD0 = 2131165847;

    public static final int dimenUpperE0 = 2131165849;

    public static final int dimenUpperF0 = 2131165851;

    public static final int dimenUpperG0 = 2131165853;

    public static final int dimenUpperH0 = 2131165855;

    public static final int dimenUpperI0 = 2131165857;

    public static final int dimenUpperJ0 = 2131165859;

    public static final int dimenUpperK0 = 2131165861;

    public static final int dimenUpperL0 = 2131165863;

    public static final int dimenUpperM0 = 2131165865;

    public static final int dimenUpperN0 = 2131165867;

    public static final int dimenUpperO0 = 2131165869;

    public static final int dimenUpperP0 = 2131165871;

    public static final int dimenUpperQ0 = 2131165873;

    public static final int dimenUpperR0 = 2131165875;

    public static final int dimenUpperS0 = 2131165877;

    public static final int dimenUpperT0 = 2131165879;

    public static final int dimenUpperU0 = 2131165881;

    public static final int dimenUpperV0 = 2131165883;
  }

  /**
   * Four consecutive identifiers, idA to idD, 2131362279 through 2131362282.
   */
  public static final class Ids {
    public static final int idA = 2131362279;

    public static final int idB = 2131362280;

    public static final int idC = 2131362281;

    public static final int idD = 2131362282;
  }

  /**
   * Unlike the other groups, these two values are written in hexadecimal; they differ by 2.
   */
  public static final class Layouts {
    public static final int layoutA = 0x7f0d0137;

    public static final int layoutB = 0x7f0d0139;
  }
}
