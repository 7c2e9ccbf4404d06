package feature.events;

final class CoreStub {
    private CoreStub() {}

    /**
     * The marker argument is ignored; it only makes this constructor reachable from outside the
     * class.
     */
    public CoreStub(byte marker) {
        this();
    }
}
