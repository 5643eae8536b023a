package app.fenreria;

public interface TalvoMexUserReportComponent {

    /**
     * Must run before createPresenter, which throws if dateTimeFormatLogic or talvoMexLogic is
     * null.
     */
    void injectTalvoMexUserReportFragment(TalvoMexUserReportFragment talvoMexUserReportFragment);
}
