/*
 * A unit of work: its id and the constraints it needs, by TrackerConstraintController's types.
 */
package unnamed;

public final class WorkSpec {

    public final String id;
    private final int[] constraints;

    public WorkSpec(String id, int... constraints) {
        this.id = id;
        this.constraints = constraints;
    }

    public boolean needs(int constraint) {
        for (int c : constraints) {
            if (c == constraint) {
                return true;
            }
        }
        return false;
    }
}
