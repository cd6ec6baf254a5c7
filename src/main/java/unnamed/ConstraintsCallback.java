/*
 * Hears which work has all its constraints met, and which work no longer has.
 */
package unnamed;

import java.util.List;

public interface ConstraintsCallback {

    void onAllConstraintsMet(List<String> workSpecIds);

    void onAllConstraintsNotMet(List<String> workSpecIds);
}
