package androidx.navigation.common;

public final class R {
    private R() {}

    public static final class attr {
        public static final int action = 2130968579;
        public static final int argType = 2130968645;
        public static final int destination = 2130968955;
        public static final int enterAnim = 2130969013;
        public static final int exitAnim = 2130969023;
        public static final int launchSingleTop = 2130969192;
        public static final int mimeType = 2130969366;
        public static final int nullable = 2130969420;
        public static final int popEnterAnim = 2130969468;
        public static final int popExitAnim = 2130969469;
        public static final int popUpTo = 2130969470;
        public static final int popUpToInclusive = 2130969471;
        public static final int popUpToSaveState = 2130969472;
        public static final int restoreState = 2130969518;
        public static final int route = 2130969536;
        public static final int startDestination = 2130969636;
        public static final int uri = 2130969822;

        private attr() {}
    }

    public static final class styleable {
        public static final int NavAction_android_id = 0;
        public static final int NavAction_destination = 1;
        public static final int NavAction_enterAnim = 2;
        public static final int NavAction_exitAnim = 3;
        public static final int NavAction_launchSingleTop = 4;
        public static final int NavAction_popEnterAnim = 5;
        public static final int NavAction_popExitAnim = 6;
        public static final int NavAction_popUpTo = 7;
        public static final int NavAction_popUpToInclusive = 8;
        public static final int NavAction_popUpToSaveState = 9;
        public static final int NavAction_restoreState = 10;
        public static final int NavArgument_android_defaultValue = 1;
        public static final int NavArgument_android_name = 0;
        public static final int NavArgument_argType = 2;
        public static final int NavArgument_nullable = 3;
        public static final int NavDeepLink_action = 1;
        public static final int NavDeepLink_android_autoVerify = 0;
        public static final int NavDeepLink_mimeType = 2;
        public static final int NavDeepLink_uri = 3;
        public static final int NavGraphNavigator_startDestination = 0;
        public static final int Navigator_android_id = 1;
        public static final int Navigator_android_label = 0;
        public static final int Navigator_route = 2;
        public static final int[] NavAction = {android.R.attr.id, 2130968955, 2130969013, 2130969023, 2130969192, 2130969468, 2130969469, 2130969470, 2130969471, 2130969472, 2130969518};
        public static final int[] NavArgument = {android.R.attr.name, android.R.attr.defaultValue, 2130968645, 2130969420};
        public static final int[] NavDeepLink = {android.R.attr.autoVerify, 2130968579, 2130969366, 2130969822};
        public static final int[] NavGraphNavigator = {2130969636};
        public static final int[] Navigator = {android.R.attr.label, android.R.attr.id, 2130969536};

        private styleable() {}
    }
}
