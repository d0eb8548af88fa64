/*
 * Stores the six fields of a history item immutably and gives it value semantics: equals and
 * hashCode cover all six fields and toString prints them. The constructor is the only place the
 * fields are set, and it rejects null strings, so the getters and equals can dereference them
 * without checks.
 */
package com.zenvitec.ltm.bean;

abstract class $AutoValue_LtmHistoryItem extends LtmHistoryItem {

    private final long id;
    private final String trackId;
    private final String json;
    private final int position;
    private final long createTime;
    private final String kind;

    $AutoValue_LtmHistoryItem(
            long id,
            String trackid,
            String json,
            int position,
            long createtime,
            String kind) {
        this.id = id;
        // trackid, json and kind must be non-null, and a null throws NullPointerException naming
        // the parameter; id, position and createtime are primitives and need no check.
        if (trackid == null) {
            throw new NullPointerException("Null trackid");
        }
        this.trackId = trackid;
        if (json == null) {
            throw new NullPointerException("Null json");
        }
        this.json = json;
        this.position = position;
        this.createTime = createtime;
        if (kind == null) {
            throw new NullPointerException("Null kind");
        }
        this.kind = kind;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getTrackId() {
        return trackId;
    }

    @Override
    public String getJson() {
        return json;
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public long getCreateTime() {
        return createTime;
    }

    @Override
    public String getKind() {
        return kind;
    }

    @Override
    public String toString() {
        return "LtmHistoryItem{"
                + "id=" + id + ", "
                + "trackid=" + trackId + ", "
                + "json=" + json + ", "
                + "position=" + position + ", "
                + "createtime=" + createTime + ", "
                + "kind=" + kind
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any LtmHistoryItem and compares through its getters, so two items with equal
        // fields are equal whatever their concrete class.
        if (o instanceof LtmHistoryItem) {
            LtmHistoryItem that = (LtmHistoryItem) o;
            return (this.id == that.getId())
                    && (this.trackId.equals(that.getTrackId()))
                    && (this.json.equals(that.getJson()))
                    && (this.position == that.getPosition())
                    && (this.createTime == that.getCreateTime())
                    && (this.kind.equals(that.getKind()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 before XOR-ing in each field in declaration order; longs are
        // folded as high 32 bits XOR low 32 bits, so id 1 contributes 1 and id 2^32 also
        // contributes 1.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (int) ((id >>> 32) ^ id);
        h$ *= 1000003;
        h$ ^= trackId.hashCode();
        h$ *= 1000003;
        h$ ^= json.hashCode();
        h$ *= 1000003;
        h$ ^= position;
        h$ *= 1000003;
        h$ ^= (int) ((createTime >>> 32) ^ createTime);
        h$ *= 1000003;
        h$ ^= kind.hashCode();
        return h$;
    }

}
