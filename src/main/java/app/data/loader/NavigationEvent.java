/*
 * Navigation events with value equality; DeepLinkClicked carries the account action of the clicked
 * link.
 */
package app.data.loader;

import legal.AccountAction;

public abstract class NavigationEvent {

    public static final class DeepLinkClicked extends NavigationEvent{

        public final AccountAction link;

        public DeepLinkClicked(AccountAction link){
            this.link = link;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("DeepLinkClicked(link=");
            sb.append(this.link);
            sb.append(')');
            return sb.toString();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DeepLinkClicked)) {
                return false;
            }
            // Links are compared by reference, so two events are equal only when they hold the
            // same AccountAction instance.
            return this.link == ((DeepLinkClicked) obj).link;
        }

        public int hashCode() {
            return this.link.hashCode();
        }
    }
}
