/*
 * Background work for the login frame, chosen by step. Step 0 loads the active profile, step 1 the
 * privacy policy, and every other step the legal document. The returned Object goes to the chain's
 * success handler, which casts it to the type it expects.
 */
package app.login;

import de.renvivex.mvplib.async.AsyncOperation;

import document.DocumentType;

public final class LoadTask implements AsyncOperation.IDoInBackground {
    public final int step;
    public final FrameItem owner;

    public LoadTask(FrameItem frameItem, int step) {
        this.step = step;
        this.owner = frameItem;
    }

    @Override
    public final Object doInBackground() {
        switch (this.step) {
            case 0:
                return this.owner.userSessionLogic.getActiveProfile();
            case 1:
                return this.owner.cmsLogic.getDocument(DocumentType.PRIVACY_POLICY);
            case 2:
                return this.owner.cmsLogic.getDocument(DocumentType.LEGAL_DOCUMENT);
            // Step 3, used by ErrorHandler's chain for NotHealthManagerException, ends up here.
            default:
                return this.owner.cmsLogic.getDocument(DocumentType.LEGAL_DOCUMENT);
        }
    }
}
