package com.sms.sohojpaybd;

public final class R {

    public static final class color {
        public static int black = 2131034145;
        public static int bottom_nav_icon_color = 2131034146;
        public static int darkwhite = 2131034161;
        public static int green = 2131034208;
        public static int homepage = 2131034211;
        public static int ic_launcher_background = 2131034212;
        public static int invalid = 2131034213;
        public static int lavender = 2131034214;
        public static int primary = 2131034871;
        public static int red = 2131034880;
        public static int selected_color = 2131034887;
        public static int selected_color2 = 2131034888;
        public static int shadowWhite = 2131034889;
        public static int statusbar = 2131034890;
        public static int textColor = 2131034897;
        public static int unselected_color = 2131034900;
        public static int valid = 2131034901;
        public static int white = 2131034902;
        public static int yellow = 2131034903;
        public static int yellowText = 2131034904;
        public static int yellowText2 = 2131034905;

        private color() {
        }
    }

    public static final class drawable {
        public static int addnote = 2131165304;
        public static int airtel = 2131165305;
        public static int alertbackground = 2131165306;
        public static int alloffer = 2131165307;
        public static int back = 2131165310;
        public static int banglalink = 2131165311;
        public static int baseline_exit_to_app_24 = 2131165312;
        public static int baseline_logout_24 = 2131165313;
        public static int copy = 2131165322;
        public static int custom_input_box_background = 2131165323;
        public static int custom_input_box_background2 = 2131165324;
        public static int custom_input_box_background3 = 2131165325;
        public static int custom_input_box_background4 = 2131165326;
        public static int deposit = 2131165327;
        public static int document = 2131165333;
        public static int eye = 2131165334;
        public static int eye_animation = 2131165335;
        public static int facebook = 2131165336;
        public static int failed = 2131165337;
        public static int finallogo = 2131165338;
        public static int google = 2131165339;
        public static int gp = 2131165340;
        public static int history = 2131165341;
        public static int home = 2131165342;
        public static int hotdeal = 2131165343;
        public static int ic_launcher_background = 2131165354;
        public static int ic_launcher_foreground = 2131165355;
        public static int ic_visibility = 2131165364;
        public static int ic_visibility_off = 2131165365;
        public static int icon = 2131165366;
        public static int logo = 2131165368;
        public static int logout = 2131165369;
        public static int manu = 2131165381;
        public static int menu = 2131165392;
        public static int nextwhitw = 2131165431;
        public static int nooffer = 2131165432;
        public static int nowifi = 2131165446;
        public static int offer = 2131165447;
        public static int profile = 2131165448;
        public static int profilereplace = 2131165449;
        public static int qrscan = 2131165450;
        public static int rightarrow = 2131165451;
        public static int ripple_effect = 2131165452;
        public static int robi = 2131165453;
        public static int scanner = 2131165454;
        public static int screen1 = 2131165455;
        public static int send = 2131165456;
        public static int service = 2131165457;
        public static int sim = 2131165458;
        public static int skitto = 2131165459;
        public static int sms = 2131165460;
        public static int sohozpay = 2131165461;
        public static int startbottom = 2131165462;
        public static int starttop = 2131165463;
        public static int support = 2131165464;
        public static int tamim1 = 2131165465;
        public static int tapandhold = 2131165466;
        public static int teletalk = 2131165467;
        public static int toptup = 2131165471;
        public static int topup = 2131165472;
        public static int whitelay = 2131165473;
        public static int yelloradious = 2131165474;

        private drawable() {
        }
    }

    public static final class font {
        public static int aller = 2131230720;
        public static int allerbd = 2131230721;
        public static int balancegrovy = 2131230722;
        public static int changa = 2131230723;
        public static int dmsans = 2131230724;
        public static int dmsansbold = 2131230725;
        public static int eeee = 2131230726;
        public static int fff = 2131230727;
        public static int hind = 2131230728;
        public static int hind2 = 2131230729;
        public static int kalpurus2 = 2131230730;
        public static int kalpurush = 2131230731;
        public static int lato = 2131230732;
        public static int lato2 = 2131230733;
        public static int mavenpro = 2131230734;
        public static int mustafakamal = 2131230735;
        public static int paint = 2131230736;
        public static int rrr = 2131230737;

        private font() {
        }
    }

    public static final class id {
        public static int afterlogin = 2131296327;
        public static int agent = 2131296328;
        public static int airtel = 2131296329;
        public static int ammountlay = 2131296335;
        public static int amount = 2131296336;
        public static int auth = 2131296344;
        public static int back = 2131296350;
        public static int background_shape = 2131296351;
        public static int balacetop = 2131296352;
        public static int balance = 2131296353;
        public static int banglalink = 2131296354;
        public static int body = 2131296361;
        public static int bottomAppBar = 2131296363;
        public static int bottomNavigationView = 2131296364;
        public static int bottomlay = 2131296365;
        public static int cancel = 2131296373;
        public static int com = 2131296394;
        public static int commission = 2131296395;
        public static int continues = 2131296403;
        public static int copy = 2131296406;
        public static int deposit = 2131296421;
        public static int description = 2131296422;
        public static int device_key = 2131296428;
        public static int drivepack = 2131296446;
        public static int fav = 2131296467;
        public static int frame_layout = 2131296482;
        public static int gp = 2131296489;
        public static int history = 2131296499;
        public static int historylay = 2131296500;
        public static int home = 2131296501;
        public static int inputBox = 2131296515;
        public static int lay = 2131296523;
        public static int listView = 2131296532;
        public static int loginButton = 2131296534;
        public static int loginlay = 2131296535;
        public static int logout = 2131296536;
        public static int lottie = 2131296537;
        public static int main = 2131296540;
        public static int makeanother = 2131296541;
        public static int mylay = 2131296601;
        public static int name = 2131296602;
        public static int networkprovider = 2131296610;
        public static int next = 2131296614;
        public static int noaccount = 2131296617;
        public static int nooffer = 2131296619;
        public static int nowifi = 2131296625;
        public static int number = 2131296626;
        public static int numlay = 2131296627;
        public static int offer = 2131296629;
        public static int operator = 2131296646;
        public static int opimage = 2131296647;
        public static int orderid = 2131296648;
        public static int packagename = 2131296652;
        public static int packages = 2131296653;
        public static int personalLay = 2131296665;
        public static int postbalance = 2131296669;
        public static int postpaid = 2131296670;
        public static int prebalance = 2131296671;
        public static int prepaid = 2131296672;
        public static int price = 2131296674;
        public static int profile = 2131296675;
        public static int profilepic = 2131296676;
        public static int progressbar = 2131296679;
        public static int rememberMeCheckbox = 2131296683;
        public static int robi = 2131296692;
        public static int runTxt = 2131296695;
        public static int scan = 2131296700;
        public static int selected = 2131296718;
        public static int skitto = 2131296729;
        public static int sms = 2131296731;
        public static int smsservice = 2131296732;
        public static int status = 2131296757;
        public static int taplottie = 2131296777;
        public static int teletalk = 2131296778;
        public static int text = 2131296779;
        public static int title = 2131296796;
        public static int toast_icon = 2131296799;
        public static int toast_text = 2131296800;
        public static int topup = 2131296804;
        public static int topuplayout = 2131296805;
        public static int userEmail = 2131296823;
        public static int validac = 2131296824;
        public static int welcome = 2131296834;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_buy_drive_pack = 2131492892;
        public static int activity_drive_pack = 2131492893;
        public static int activity_home = 2131492894;
        public static int activity_login = 2131492895;
        public static int activity_main = 2131492896;
        public static int activity_main2 = 2131492897;
        public static int activity_qrcodescan = 2131492898;
        public static int activity_qrcodescan2 = 2131492899;
        public static int activity_recharge_login = 2131492900;
        public static int activity_regular_package = 2131492901;
        public static int activity_topup_history = 2131492902;
        public static int activity_topup_home = 2131492903;
        public static int activity_topup_main = 2131492904;
        public static int activity_topup_status = 2131492905;
        public static int activity_topupfailed = 2131492906;
        public static int activity_wxample = 2131492907;
        public static int confirm_top_up = 2131492908;
        public static int confirm_top_up2 = 2131492909;
        public static int custom_toast = 2131492911;
        public static int fragment_fhistory = 2131492927;
        public static int fragment_fhome = 2131492928;
        public static int fragment_fprofile = 2131492929;
        public static int loadtransparent = 2131492932;
        public static int message = 2131492952;
        public static int offer = 2131492991;
        public static int recharge = 2131492992;
        public static int splash_screen = 2131492996;

        private layout() {
        }
    }

    public static final class menu {
        public static int bottom_menu = 2131623936;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_foreground = 2131689473;
        public static int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int circle = 2131820544;
        public static int circleload = 2131820545;
        public static int girl = 2131820546;
        public static int home_animation = 2131820547;
        public static int load = 2131820548;
        public static int nointernet = 2131820549;
        public static int refresh = 2131820550;
        public static int scan = 2131820551;
        public static int startservice = 2131820552;
        public static int success = 2131820553;
        public static int sucess = 2131820554;
        public static int validate1 = 2131820555;
        public static int wifioff = 2131820556;
        public static int yellowload = 2131820557;

        private raw() {
        }
    }

    public static final class string {
        public static int action_sign_in = 2131886107;
        public static int action_sign_in_short = 2131886108;
        public static int app_name = 2131886110;
        public static int hello_blank_fragment = 2131886136;
        public static int invalid_password = 2131886139;
        public static int invalid_username = 2131886140;
        public static int login_failed = 2131886151;
        public static int prompt_email = 2131886257;
        public static int prompt_password = 2131886258;
        public static int title_activity_login = 2131886266;
        public static int welcome = 2131886267;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_SohojpayBD = 2131951736;
        public static int BottomNavigationView_ActiveText = 2131951904;
        public static int BottomNavigationView_InactiveText = 2131951905;
        public static int CustomCounterTextAppearance = 2131951909;
        public static int CustomTabTextStyle = 2131951910;
        public static int Theme_SohojpayBD = 2131952249;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082689;
        public static int network_security_config = 2132082690;

        private xml() {
        }
    }

    private R() {
    }
}
