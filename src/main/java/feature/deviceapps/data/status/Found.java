package feature.deviceapps.data.status;

/** The store has the app for this Apple ID. */
public final class Found implements LookupResult {
    private final StoreItem item;

    public Found(StoreItem item) {
        this.item = item;
    }

    public final StoreItem getItem() {
        return item;
    }

    @Override
    public final String toString() {
        return "Found(item=" + item + ")";
    }
}
