package ecg.segment;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

/**
 * The take-while test of the SelraNor header reading (EcgReader.readSyncData): header replies are
 * taken while each is a whole header, the 20 bytes GetHeaderResponse.parser reads (indexes 4 to
 * 19). A shorter reply ends the reading, so no partial header reaches the parser.
 */
public final class HeaderReplyFilter implements Predicate<byte[]> {
    public static final HeaderReplyFilter FULL_HEADER = new HeaderReplyFilter();

    /** The bytes GetHeaderResponse.parser reads. */
    public static final int HEADER_SIZE = 20;

    @Override
    public final boolean test(byte[] reply) {
        Intrinsics.checkNotNullParameter(reply, "it");
        return reply.length >= HEADER_SIZE;
    }
}
