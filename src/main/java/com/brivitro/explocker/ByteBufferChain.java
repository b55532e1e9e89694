/*
 * Holds an ordered list of chain parts, sums their sizes, writes them in order to a channel and
 * iterates over them. Iteration uses position as a cursor into parts and current as a one-part
 * lookahead that hasNext fills and next empties. EOF is a zero-size marker stored in current once
 * the list runs out; after that hasNext stays false and next throws. append makes the chain the
 * parent of each part it adds.
 */
package com.brivitro.explocker;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class ByteBufferChain implements PartContainer, Iterator<ChainPart>, Closeable {
    /**
     * EOF is never put in parts; iteration tests for it by reference.
     */
    public static final ChainPart EOF = new AbstractChainPart("eof ") {
        @Override
        public long contentSize() {
            return 0;
        }

        @Override
        public void writeContent(ByteBuffer byteBuffer) {
        }
    };

    static {
        BoxLogger.getLogger(ByteBufferChain.class);
    }

    public ChainPart current;
    public List<ChainPart> parts;
    /**
     * Index of the next part not yet yielded; only next advances it.
     */
    private int position;

    public ByteBufferChain() {
        this.current = null;
        this.parts = new ArrayList();
    }

    public void append(ChainPart part) {
        if (part != null) {
            // Copying before adding leaves any list object obtained earlier unchanged, so a loop
            // already walking it sees no new part.
            this.parts = new ArrayList(this.parts);
            part.setParent(this);
            this.parts.add(part);
        }
    }

    public long totalSize() {
        long total = 0;
        for (int i = 0; i < this.parts.size(); i++) {
            // Sums getSize of each part, so parts of 8 and 12 give 20; an empty chain gives 0.
            total += this.parts.get(i).getSize();
        }
        return total;
    }

    public void close() throws IOException {
        // Always fails with a NullPointerException.
        throw null;
    }

    /**
     * Yields a part already placed in current, or else the next part not yet yielded. When none is
     * left, or current is EOF, this moves to EOF and throws.
     */
    public ChainPart next() {
        ChainPart part = this.current;
        // With two parts and no lookahead, the first call returns parts[0] and moves position to
        // 1.
        if (part == null && this.position < this.parts.size()) {
            return this.parts.get(this.position++);
        }
        if (part == null || part == EOF) {
            this.current = EOF;
            throw new NoSuchElementException();
        }
        // The lookahead is cleared so that the next call advances the cursor instead of returning
        // the same part again.
        this.current = null;
        return part;
    }

    public final void writeTo(WritableByteChannel writableByteChannel) throws IOException {
        // Writes in list order and leaves the iteration state untouched.
        for (ChainPart part : this.parts) {
            part.writeTo(writableByteChannel);
        }
    }

    public boolean hasNext() {
        ChainPart part = this.current;
        if (part != EOF) {
            if (part != null) {
                return true;
            }
            // When current is null, next fetches the next part; if none is left, it throws, so this
            // path ends at EOF and returns false.
            try {
                this.current = next();
                return true;
            } catch (NoSuchElementException unused) {
                this.current = EOF;
                return false;
            }
        } else {
            return false;
        }
    }

    public void remove() {
        throw new UnsupportedOperationException();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append("[");
        // Two parts a and b print as ByteBufferChain[a;b].
        for (int i = 0; i < this.parts.size(); i++) {
            if (i > 0) {
                builder.append(";");
            }
            builder.append(this.parts.get(i).toString());
        }
        builder.append("]");
        return builder.toString();
    }
}
