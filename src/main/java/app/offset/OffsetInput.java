/*
 * Wraps an ExtractorInput so that positions and length are reported relative to offsetUs. Every
 * position-like value has offsetUs subtracted before it is returned. Reads, peeks, skips and
 * put-backs use buffer offsets and lengths, so they go to the delegate unchanged and still move
 * the delegate's own positions. The constructor requires the delegate to already be at or past the
 * offset, so the first reported position is not negative.
 */
package app.offset;

import extractor.ExtractorInput;

import util.PreconditionUtil;

public final class OffsetInput implements ExtractorInput {
    public final ExtractorInput delegate;
    public final long offsetUs;

    public OffsetInput(ExtractorInput delegate, long offsetUs) {
        this.delegate = delegate;
        // The check runs after delegate is assigned and before offsetUs is. A delegate at position
        // 50 with offset 100 fails here, because it would otherwise report position -50.
        PreconditionUtil.checkArgument(delegate.getPosition() >= offsetUs);
        this.offsetUs = offsetUs;
    }

    @Override
    public final void advancePeekPosition(int length) {
        delegate.advancePeekPosition(length);
    }

    @Override
    public final int getBufferedLength() {
        return delegate.getBufferedLength();
    }

    @Override
    public final long getLength() {
        // Length is shifted like positions. For example, a delegate length of 1000 with offset 100
        // is reported as 900.
        return delegate.getLength() - offsetUs;
    }

    @Override
    public final long getPeekPosition() {
        // The peek position is shifted by the same amount as getPosition, so the distance between
        // the two stays as the delegate reports it.
        return delegate.getPeekPosition() - offsetUs;
    }

    @Override
    public final long getPosition() {
        return delegate.getPosition() - offsetUs;
    }

    @Override
    public final int peek(byte[] buffer, int offset, int length) {
        return delegate.peek(buffer, offset, length);
    }

    @Override
    public final void putBack(byte[] buffer, int offset, int length) {
        delegate.putBack(buffer, offset, length);
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        return delegate.read(buffer, offset, length);
    }

    @Override
    public final boolean readFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        // Reads into the buffer at the given offset.
        return delegate.readFully(buffer, offset, length, allowEndOfInput);
    }

    @Override
    public final void readFully(byte[] buffer, int offset, int length) {
        delegate.readFully(buffer, offset, length);
    }

    @Override
    public final boolean peekFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        return delegate.peekFully(buffer, offset, length, allowEndOfInput);
    }

    @Override
    public final void resetPeekPosition() {
        delegate.resetPeekPosition();
    }

    @Override
    public final void skipFully(int length) {
        delegate.skipFully(length);
    }
}
