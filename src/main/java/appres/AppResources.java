/*
 * Declares groups of int constants, one nested class per group, plus two int arrays and six small
 * index values in Styleable. No logic runs here: callers read the fields directly. Each int field
 * is a compile-time constant, so its value is copied into the calling class when that class is
 * compiled, and changing a number here reaches only classes recompiled against it. Within each
 * group from Anim to String the values rise in declaration order, and each group's range lies
 * wholly above the previous group's, so no int value repeats across those groups.
 */
package appres;

/**
 * The nested classes named String and Integer hide java.lang.String and java.lang.Integer
 * everywhere inside AppResources, so any code added here that needs the standard types must write
 * them fully qualified.
 */
public final class AppResources {
  /**
   * Nine constants from 2130771993 to 2130772007, with uneven steps: c=2130771995 is followed by
   * d=2130772000, a jump of 5, so no constant can be worked out from another by a fixed offset.
   */
  public static final class Anim {
    public static final int a=2130771993;

    public static final int b=2130771994;

    public static final int c=2130771995;

    public static final int d=2130772000;

    public static final int e=2130772001;

    public static final int f=2130772002;

    public static final int g=2130772003;

    public static final int h=2130772006;

    public static final int i=2130772007;
  }

  /**
   * Four constants whose steps are uneven: b=2130968648 is followed by c=2130968809. Code must use
   * each field by name rather than compute one from a neighbour.
   */
  public static final class Array {
    public static final int a=2130968647;

    public static final int b=2130968648;

    public static final int c=2130968809;

    public static final int d=2130968999;
  }

  /**
   * Seventy constants between 2131099648 and 2131099829. Declaration order matches ascending
   * value, so a new constant placed out of order would break the rising sequence the other groups
   * also keep.
   */
  public static final class Color {
    public static final int a=2131099648;

    public static final int b=2131099682;

    public static final int c=2131099683;

    public static final int d=2131099684;

    public static final int e=2131099685;

    public static final int f=2131099692;

    public static final int g=2131099693;

    public static final int h=2131099694;

    public static final int i=2131099697;

    public static final int j=2131099698;

    public static final int k=2131099699;

    public static final int l=2131099700;

    public static final int m=2131099701;

    public static final int n=2131099705;

    public static final int o=2131099706;

    public static final int p=2131099707;

    public static final int q=2131099708;

    public static final int r=2131099711;

    public static final int s=2131099712;

    public static final int t=2131099713;

    public static final int u=2131099714;

    public static final int v=2131099715;

    public static final int w=2131099716;

    public static final int x=2131099717;

    public static final int y=2131099718;

    public static final int z=2131099719;

    public static final int A=2131099720;

    public static final int B=2131099721;

    public static final int C=2131099722;

    public static final int D=2131099723;

    public static final int E=2131099724;

    public static final int F=2131099725;

    public static final int G=2131099726;

    public static final int H=2131099727;

    public static final int I=2131099728;

    public static final int J=2131099729;

    public static final int K=2131099730;

    public static final int L=2131099731;

    public static final int M=2131099732;

    public static final int N=2131099733;

    public static final int O=2131099734;

    public static final int P=2131099735;

    public static final int Q=2131099736;

    public static final int R=2131099737;

    public static final int S=2131099738;

    public static final int T=2131099739;

    public static final int U=2131099744;

    public static final int V=2131099745;

    public static final int W=2131099746;

    public static final int X=2131099747;

    public static final int Y=2131099753;

    public static final int Z=2131099756;

    public static final int a0=2131099759;

    public static final int b0=2131099760;

    public static final int c0=2131099761;

    public static final int d0=2131099774;

    public static final int e0=2131099775;

    public static final int f0=2131099779;

    public static final int g0=2131099794;

    public static final int h0=2131099803;

    public static final int i0=2131099806;

    public static final int j0=2131099807;

    public static final int k0=2131099808;

    public static final int l0=2131099821;

    public static final int m0=2131099822;

    public static final int n0=2131099823;

    public static final int o0=2131099826;

    public static final int p0=2131099827;

    public static final int q0=2131099828;

    public static final int r0=2131099829;
  }

  /**
   * Twenty-eight constants. The run from d=2131165323 to z=2131165345 is contiguous, 23 values one
   * apart, and then A jumps to 2131165354.
   */
  public static final class Dimen {
    public static final int a=2131165265;

    public static final int b=2131165266;

    public static final int c=2131165267;

    public static final int d=2131165323;

    public static final int e=2131165324;

    public static final int f=2131165325;

    public static final int g=2131165326;

    public static final int h=2131165327;

    public static final int i=2131165328;

    public static final int j=2131165329;

    public static final int k=2131165330;

    public static final int l=2131165331;

    public static final int m=2131165332;

    public static final int n=2131165333;

    public static final int o=2131165334;

    public static final int p=2131165335;

    public static final int q=2131165336;

    public static final int r=2131165337;

    public static final int s=2131165338;

    public static final int t=2131165339;

    public static final int u=2131165340;

    public static final int v=2131165341;

    public static final int w=2131165342;

    public static final int x=2131165343;

    public static final int y=2131165344;

    public static final int z=2131165345;

    public static final int A=2131165354;

    public static final int B=2131165355;
  }

  /**
   * The largest group, 204 constants from 2131230799 to 2131231061. Gaps occur inside it:
   * j=2131230808 plus one is 2131230809, but the next field k holds 2131230810.
   */
  public static final class Drawable {
    public static final int a=2131230799;

    public static final int b=2131230800;

    public static final int c=2131230801;

    public static final int d=2131230802;

    public static final int e=2131230803;

    public static final int f=2131230804;

    public static final int g=2131230805;

    public static final int h=2131230806;

    public static final int i=2131230807;

    public static final int j=2131230808;

    public static final int k=2131230810;

    public static final int l=2131230811;

    public static final int m=2131230812;

    public static final int n=2131230813;

    public static final int o=2131230814;

    public static final int p=2131230815;

    public static final int q=2131230816;

    public static final int r=2131230817;

    public static final int s=2131230818;

    public static final int t=2131230819;

    public static final int u=2131230821;

    public static final int v=2131230826;

    public static final int w=2131230831;

    public static final int x=2131230832;

    public static final int y=2131230833;

    public static final int z=2131230834;

    public static final int A=2131230835;

    public static final int B=2131230836;

    public static final int C=2131230837;

    public static final int D=2131230838;

    public static final int E=2131230839;

    public static final int F=2131230840;

    public static final int G=2131230841;

    public static final int H=2131230842;

    public static final int I=2131230844;

    public static final int J=2131230845;

    public static final int K=2131230846;

    public static final int L=2131230847;

    public static final int M=2131230848;

    public static final int N=2131230849;

    public static final int O=2131230850;

    public static final int P=2131230851;

    public static final int Q=2131230852;

    public static final int R=2131230853;

    public static final int S=2131230854;

    public static final int T=2131230855;

    public static final int U=2131230856;

    public static final int V=2131230857;

    public static final int W=2131230858;

    public static final int X=2131230859;

    public static final int Y=2131230860;

    public static final int Z=2131230861;

    public static final int a0=2131230862;

    public static final int b0=2131230863;

    public static final int c0=2131230864;

    public static final int d0=2131230865;

    public static final int e0=2131230866;

    public static final int f0=2131230867;

    public static final int g0=2131230868;

    public static final int h0=2131230869;

    public static final int i0=2131230870;

    public static final int j0=2131230871;

    public static final int k0=2131230872;

    public static final int l0=2131230873;

    public static final int m0=2131230874;

    public static final int n0=2131230875;

    public static final int o0=2131230876;

    public static final int p0=2131230877;

    public static final int q0=2131230878;

    public static final int r0=2131230879;

    public static final int s0=2131230880;

    public static final int t0=2131230881;

    public static final int u0=2131230882;

    public static final int v0=2131230883;

    public static final int w0=2131230884;

    public static final int x0=2131230885;

    public static final int y0=2131230886;

    public static final int z0=2131230887;

    public static final int A0=2131230888;

    public static final int B0=2131230889;

    public static final int C0=2131230890;

    public static final int D0=2131230891;

    public static final int E0=2131230892;

    public static final int F0=2131230893;

    public static final int G0=2131230894;

    public static final int H0=2131230895;

    public static final int I0=2131230896;

    public static final int J0=2131230897;

    public static final int K0=2131230898;

    public static final int L0=2131230899;

    public static final int M0=2131230900;

    public static final int N0=2131230901;

    public static final int O0=2131230902;

    public static final int P0=2131230903;

    public static final int Q0=2131230904;

    public static final int R0=2131230905;

    public static final int S0=2131230906;

    public static final int T0=2131230907;

    public static final int U0=2131230908;

    public static final int V0=2131230909;

    public static final int W0=2131230910;

    public static final int X0=2131230911;

    public static final int Y0=2131230912;

    public static final int Z0=2131230913;

    public static final int a1=2131230914;

    public static final int b1=2131230915;

    public static final int c1=2131230916;

    public static final int d1=2131230917;

    public static final int e1=2131230918;

    public static final int f1=2131230919;

    public static final int g1=2131230920;

    public static final int h1=2131230921;

    public static final int i1=2131230922;

    public static final int j1=2131230923;

    public static final int k1=2131230924;

    public static final int l1=2131230925;

    public static final int m1=2131230926;

    public static final int n1=2131230927;

    public static final int o1=2131230929;

    public static final int p1=2131230930;

    public static final int q1=2131230931;

    public static final int r1=2131230932;

    public static final int s1=2131230933;

    public static final int t1=2131230934;

    public static final int u1=2131230935;

    public static final int v1=2131230936;

    public static final int w1=2131230937;

    public static final int x1=2131230938;

    public static final int y1=2131230939;

    public static final int z1=2131230940;

    public static final int A1=2131230941;

    public static final int B1=2131230942;

    public static final int C1=2131230943;

    public static final int D1=2131230944;

    public static final int E1=2131230945;

    public static final int F1=2131230948;

    public static final int G1=2131230949;

    public static final int H1=2131230950;

    public static final int I1=2131230964;

    public static final int J1=2131230965;

    public static final int K1=2131230966;

    public static final int L1=2131230967;

    public static final int M1=2131230968;

    public static final int N1=2131230969;

    public static final int O1=2131230970;

    public static final int P1=2131230971;

    public static final int Q1=2131230972;

    public static final int R1=2131230973;

    public static final int S1=2131230974;

    public static final int T1=2131230975;

    public static final int U1=2131230981;

    public static final int V1=2131230982;

    public static final int W1=2131230983;

    public static final int X1=2131230986;

    public static final int Y1=2131230988;

    public static final int Z1=2131230995;

    public static final int a2=2131230996;

    public static final int b2=2131230998;

    public static final int c2=2131231008;

    public static final int d2=2131231009;

    public static final int e2=2131231010;

    public static final int f2=2131231011;

    public static final int g2=2131231012;

    public static final int h2=2131231013;

    public static final int i2=2131231014;

    public static final int j2=2131231015;

    public static final int k2=2131231016;

    public static final int l2=2131231017;

    public static final int m2=2131231018;

    public static final int n2=2131231019;

    public static final int o2=2131231020;

    public static final int p2=2131231021;

    public static final int q2=2131231022;

    public static final int r2=2131231023;

    public static final int s2=2131231024;

    public static final int t2=2131231025;

    public static final int u2=2131231026;

    public static final int v2=2131231027;

    public static final int w2=2131231028;

    public static final int x2=2131231029;

    public static final int y2=2131231030;

    public static final int z2=2131231031;

    public static final int A2=2131231032;

    public static final int B2=2131231033;

    public static final int C2=2131231034;

    public static final int D2=2131231035;

    public static final int E2=2131231037;

    public static final int F2=2131231038;

    public static final int G2=2131231039;

    public static final int H2=2131231041;

    public static final int I2=2131231043;

    public static final int J2=2131231044;

    public static final int K2=2131231045;

    public static final int L2=2131231046;

    public static final int M2=2131231050;

    public static final int N2=2131231052;

    public static final int O2=2131231053;

    public static final int P2=2131231054;

    public static final int Q2=2131231055;

    public static final int R2=2131231056;

    public static final int S2=2131231057;

    public static final int T2=2131231058;

    public static final int U2=2131231060;

    public static final int V2=2131231061;
  }

  /**
   * One hundred thirty-eight constants with the widest spread of any group, from 2131296283 up to
   * 2131297167, and many gaps between neighbours.
   */
  public static final class Id {
    public static final int a=2131296283;

    public static final int b=2131296344;

    public static final int c=2131296364;

    public static final int d=2131296373;

    public static final int e=2131296377;

    public static final int f=2131296380;

    public static final int g=2131296391;

    public static final int h=2131296401;

    public static final int i=2131296408;

    public static final int j=2131296421;

    public static final int k=2131296422;

    public static final int l=2131296423;

    public static final int m=2131296438;

    public static final int n=2131296439;

    public static final int o=2131296484;

    public static final int p=2131296485;

    public static final int q=2131296489;

    public static final int r=2131296490;

    public static final int s=2131296497;

    public static final int t=2131296506;

    public static final int u=2131296507;

    public static final int v=2131296508;

    public static final int w=2131296514;

    public static final int x=2131296515;

    public static final int y=2131296516;

    public static final int z=2131296517;

    public static final int A=2131296518;

    public static final int B=2131296520;

    public static final int C=2131296521;

    public static final int D=2131296527;

    public static final int E=2131296541;

    public static final int F=2131296547;

    public static final int G=2131296548;

    public static final int H=2131296552;

    public static final int I=2131296558;

    public static final int J=2131296563;

    public static final int K=2131296568;

    public static final int L=2131296571;

    public static final int M=2131296572;

    public static final int N=2131296594;

    public static final int O=2131296595;

    public static final int P=2131296596;

    public static final int Q=2131296614;

    public static final int R=2131296617;

    public static final int S=2131296618;

    public static final int T=2131296621;

    public static final int U=2131296625;

    public static final int V=2131296629;

    public static final int W=2131296637;

    public static final int X=2131296664;

    public static final int Y=2131296665;

    public static final int Z=2131296666;

    public static final int a0=2131296667;

    public static final int b0=2131296686;

    public static final int c0=2131296687;

    public static final int d0=2131296689;

    public static final int e0=2131296690;

    public static final int f0=2131296692;

    public static final int g0=2131296695;

    public static final int h0=2131296696;

    public static final int i0=2131296697;

    public static final int j0=2131296701;

    public static final int k0=2131296702;

    public static final int l0=2131296705;

    public static final int m0=2131296706;

    public static final int n0=2131296728;

    public static final int o0=2131296733;

    public static final int p0=2131296760;

    public static final int q0=2131296767;

    public static final int r0=2131296769;

    public static final int s0=2131296772;

    public static final int t0=2131296773;

    public static final int u0=2131296774;

    public static final int v0=2131296781;

    public static final int w0=2131296782;

    public static final int x0=2131296787;

    public static final int y0=2131296788;

    public static final int z0=2131296789;

    public static final int A0=2131296791;

    public static final int B0=2131296792;

    public static final int C0=2131296793;

    public static final int D0=2131296801;

    public static final int E0=2131296803;

    public static final int F0=2131296804;

    public static final int G0=2131296805;

    public static final int H0=2131296850;

    public static final int I0=2131296888;

    public static final int J0=2131296889;

    public static final int K0=2131296890;

    public static final int L0=2131296894;

    public static final int M0=2131296898;

    public static final int N0=2131296900;

    public static final int O0=2131296901;

    public static final int P0=2131296902;

    public static final int Q0=2131296909;

    public static final int R0=2131296925;

    public static final int S0=2131296926;

    public static final int T0=2131296927;

    public static final int U0=2131296928;

    public static final int V0=2131296931;

    public static final int W0=2131296932;

    public static final int X0=2131296933;

    public static final int Y0=2131296934;

    public static final int Z0=2131296954;

    public static final int a1=2131296955;

    public static final int b1=2131296956;

    public static final int c1=2131296957;

    public static final int d1=2131296962;

    public static final int e1=2131296974;

    public static final int f1=2131296975;

    public static final int g1=2131296976;

    public static final int h1=2131297052;

    public static final int i1=2131297055;

    public static final int j1=2131297071;

    public static final int k1=2131297072;

    public static final int l1=2131297073;

    public static final int m1=2131297088;

    public static final int n1=2131297089;

    public static final int o1=2131297090;

    public static final int p1=2131297091;

    public static final int q1=2131297092;

    public static final int r1=2131297101;

    public static final int s1=2131297102;

    public static final int t1=2131297128;

    public static final int u1=2131297129;

    public static final int v1=2131297130;

    public static final int w1=2131297131;

    public static final int x1=2131297132;

    public static final int y1=2131297133;

    public static final int z1=2131297155;

    public static final int A1=2131297156;

    public static final int B1=2131297157;

    public static final int C1=2131297158;

    public static final int D1=2131297159;

    public static final int E1=2131297160;

    public static final int F1=2131297161;

    public static final int G1=2131297166;

    public static final int H1=2131297167;
  }

  /**
   * Twenty-nine constants. They are declared with the primitive int, so this class hiding
   * java.lang.Integer does not change their type.
   */
  public static final class Integer {
    public static final int a=2131492908;

    public static final int b=2131492917;

    public static final int c=2131492925;

    public static final int d=2131492932;

    public static final int e=2131492934;

    public static final int f=2131492936;

    public static final int g=2131492944;

    public static final int h=2131492945;

    public static final int i=2131492947;

    public static final int j=2131492948;

    public static final int k=2131492949;

    public static final int l=2131492950;

    public static final int m=2131492952;

    public static final int n=2131492954;

    public static final int o=2131492955;

    public static final int p=2131492956;

    public static final int q=2131492964;

    public static final int r=2131492967;

    public static final int s=2131492968;

    public static final int t=2131492970;

    public static final int u=2131492991;

    public static final int v=2131492994;

    public static final int w=2131492995;

    public static final int x=2131492998;

    public static final int y=2131493000;

    public static final int z=2131493010;

    public static final int A=2131493011;

    public static final int B=2131493012;

    public static final int C=2131493013;
  }

  /**
   * A single constant, 2131623937.
   */
  public static final class Layout {
    public static final int a=2131623937;
  }

  /**
   * Fifty-two constants. From g=2131689554 through Z=2131689599 the 46 values are consecutive,
   * each one above the last, while the first six are spaced irregularly.
   */
  public static final class Menu {
    public static final int a=2131689503;

    public static final int b=2131689506;

    public static final int c=2131689507;

    public static final int d=2131689522;

    public static final int e=2131689528;

    public static final int f=2131689545;

    public static final int g=2131689554;

    public static final int h=2131689555;

    public static final int i=2131689556;

    public static final int j=2131689557;

    public static final int k=2131689558;

    public static final int l=2131689559;

    public static final int m=2131689560;

    public static final int n=2131689561;

    public static final int o=2131689562;

    public static final int p=2131689563;

    public static final int q=2131689564;

    public static final int r=2131689565;

    public static final int s=2131689566;

    public static final int t=2131689567;

    public static final int u=2131689568;

    public static final int v=2131689569;

    public static final int w=2131689570;

    public static final int x=2131689571;

    public static final int y=2131689572;

    public static final int z=2131689573;

    public static final int A=2131689574;

    public static final int B=2131689575;

    public static final int C=2131689576;

    public static final int D=2131689577;

    public static final int E=2131689578;

    public static final int F=2131689579;

    public static final int G=2131689580;

    public static final int H=2131689581;

    public static final int I=2131689582;

    public static final int J=2131689583;

    public static final int K=2131689584;

    public static final int L=2131689585;

    public static final int M=2131689586;

    public static final int N=2131689587;

    public static final int O=2131689588;

    public static final int P=2131689589;

    public static final int Q=2131689590;

    public static final int R=2131689591;

    public static final int S=2131689592;

    public static final int T=2131689593;

    public static final int U=2131689594;

    public static final int V=2131689595;

    public static final int W=2131689596;

    public static final int X=2131689597;

    public static final int Y=2131689598;

    public static final int Z=2131689599;
  }

  /**
   * Fourteen constants. Inside AppResources the simple name String refers to this class, and the
   * fields here are primitive ints, not text.
   */
  public static final class String {
    public static final int a=2131755013;

    public static final int b=2131755175;

    public static final int c=2131755176;

    public static final int d=2131755177;

    public static final int e=2131755194;

    public static final int f=2131755195;

    public static final int g=2131755382;

    public static final int h=2131755383;

    public static final int i=2131755385;

    public static final int j=2131755386;

    public static final int k=2131755390;

    public static final int l=2131755391;

    public static final int m=2131755392;

    public static final int n=2131755395;
  }

  /**
   * Mixes int arrays a and d with plain ints whose values fall within those arrays' bounds. b and
   * c equal 0 and 1, the two valid indices of a. e to h equal 0 to 3, the four valid indices of d,
   * so for example d[g] reads index 2, 0x7f04015e. Equal values such as b=0 and e=0 do not clash,
   * because each field is read by its own name.
   */
  public static final class Styleable {

    public static final int b=0;

    public static final int c=1;

    public static final int e=0;

    public static final int f=1;

    public static final int g=2;

    public static final int h=3;

    /**
     * Unlike the int fields, the arrays are not compile-time constants, so each read goes through
     * the field at run time. final fixes only which array the field refers to, so every reader
     * shares the same array object.
     */
    public static final int[] a={
        0x7f040047, 0x7f040048
      };

    /**
     * Four elements in ascending order. Any index at or above 4 throws
     * ArrayIndexOutOfBoundsException when read.
     */
    public static final int[] d={
        0x7f0400e6, 0x7f0400e9, 0x7f04015e, 0x7f0401a7
      };
  }
}
