/*
 * Ordered login steps, each carrying a step number from 1 to 4 in declaration order.
 */
package app.profile.model;

public enum LoginStep {
    REGISTER_USER_SSO(1),
    GET_TOKEN(2),
    ADD_HM_APP(3),
    REGISTER_HM_APP(4);
    
    private final int step;

    private LoginStep(int step) {
        this.step = step;
    }

    public final int getStep() {
        return this.step;
    }
}
