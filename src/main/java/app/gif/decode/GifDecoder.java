/*
 * Parses a GIF byte stream held in buffer into a GifHeader: screen size, global colour table, and
 * one GifFrame per image, with each frame's image data only located through dataStart and skipped,
 * not decoded. Both buffer and header must be set before parseHeader, and every read advances the
 * one shared buffer position. readByte, readBlock and readColorTable never throw; on failure they
 * set header.status to 1, and parsing stops at the next isError check. readBlock fills the shared
 * block array and blockSize, which the application extension branch then reads.
 */
package app.gif.decode;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public final class GifDecoder {
    /**
     * Sized 256 so any sub-block fits, since its length byte is at most 255.
     */
    public final byte[] block = new byte[256];

    /**
     * Length of the last sub-block read by readBlock; 0 means the terminator was reached.
     */
    public int blockSize = 0;
    public GifHeader header;
    public ByteBuffer buffer;

    public final GifHeader parseHeader() {
        if (this.buffer == null) {
            throw new IllegalStateException("You must call setData() before parseHeader()");
        }
        if (isError()) {
            return this.header;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            sb.append((char) readByte());
        }
        // All six signature bytes are consumed, but only the first three are compared.
        if (!sb.toString().startsWith("GIF")) {
            this.header.status = 1;
        } else {
            header.logicalScreenWidth = readShort();
            header.logicalScreenHeight = readShort();
            int packed = readByte();
            header.hasGlobalColorTable = (packed & 128) != 0;
            // The low three bits give the table size as a power of two: a field of 0 means 2
            // colours, 7 means 256.
            header.globalColorTableSize = 1 << ((packed & 7) + 1);
            header.backgroundColorIndex = readByte();
            // pixel aspect ratio, not used
            readByte();
            if (header.hasGlobalColorTable && !isError()) {
                header.globalColorTable = readColorTable(header.globalColorTableSize);
                if (!isError()) {
                    // readColorTable returns 256 entries whenever it succeeds, so any index from
                    // readByte, 0 to 255, stays in range.
                    header.backgroundColor = header.globalColorTable[header.backgroundColorIndex];
                }
            }
        }
        if (!isError()) {
            boolean done = false;
            GifFrame lastAdded = null;
            while (!done && !isError() && header.frameCount <= Integer.MAX_VALUE) {
                // Past the end readByte returns 0, which matches no code, so status becomes 1 and
                // the loop ends.
                int code = readByte();
                // 33: extension, 44: image descriptor, 59: trailer
                if (code != 33) {
                    if (code != 44) {
                        if (code != 59) {
                            header.status = 1;
                        } else {
                            done = true;
                        }
                    } else {
                        // Reuses the frame a preceding graphic control block created, but starts a
                        // fresh one when there is none or it was already added, so an image
                        // without its own control block never overwrites the previous frame.
                        if (header.currentFrame == null || header.currentFrame == lastAdded) {
                            header.currentFrame = new GifFrame();
                        }
                        header.currentFrame.left = readShort();
                        header.currentFrame.top = readShort();
                        header.currentFrame.width = readShort();
                        header.currentFrame.height = readShort();
                        int framePacked = readByte();
                        boolean hasLocalColorTable = (framePacked & 128) != 0;
                        int localColorTableSize = 1 << ((framePacked & 7) + 1);
                        header.currentFrame.interlaced = (framePacked & 64) != 0;
                        if (hasLocalColorTable) {
                            header.currentFrame.localColorTable = readColorTable(localColorTableSize);
                        } else {
                            header.currentFrame.localColorTable = null;
                        }
                        // dataStart points at the LZW minimum code size byte; that byte and the
                        // following data sub-blocks are skipped.
                        header.currentFrame.dataStart = buffer.position();
                        readByte();
                        skipSubBlocks();
                        // A frame is counted and listed only when its data was skipped without
                        // error.
                        if (!isError()) {
                            header.frameCount++;
                            header.frames.add(header.currentFrame);
                            lastAdded = header.currentFrame;
                        }
                    }
                } else {
                    int label = readByte();
                    if (label != 1) {
                        if (label == 249) {
                            // Control data belongs to the next image, so a new frame is started
                            // here for the image descriptor branch to fill in.
                            header.currentFrame = new GifFrame();
                            readByte();
                            int controlPacked = readByte();
                            GifFrame gifFrame = header.currentFrame;
                            int disposal = (controlPacked & 28) >> 2;
                            gifFrame.disposalMethod = disposal;
                            if (disposal == 0) {
                                gifFrame.disposalMethod = 1;
                            }
                            gifFrame.transparent = (controlPacked & 1) != 0;
                            int delay = readShort();
                            // Delay is stored in hundredths of a second; values below 2 become 10,
                            // so a stored 0 gives 100 ms and a stored 5 gives 50 ms.
                            if (delay < 2) {
                                delay = 10;
                            }
                            header.currentFrame.delayMs = delay * 10;
                            header.currentFrame.transparentColorIndex = readByte();
                            // Consumes the block terminator, which is why continue must bypass
                            // skipSubBlocks.
                            readByte();
                            continue;
                        } else if (label != 254 && label == 255) {
                            readBlock();
                            StringBuilder appId = new StringBuilder();
                            for (int i = 0; i < 11; i++) {
                                // The first sub-block holds the 11-byte application identifier.
                                appId.append((char) this.block[i]);
                            }
                            if (appId.toString().equals("NETSCAPE2.0")) {
                                // Reads sub-blocks until the zero-length one or an error, so the
                                // terminator is already consumed when continue skips
                                // skipSubBlocks.
                                do {
                                    readBlock();
                                    byte[] blockData = this.block;
                                    if (blockData[0] == 1) {
                                        byte b = blockData[1];
                                        byte b2 = blockData[2];
                                    }
                                } while (this.blockSize > 0 && !isError());
                                continue;
                            }
                        }
                        skipSubBlocks();
                    } else {
                        // Label 1, the plain text extension, is skipped whole.
                        skipSubBlocks();
                    }
                }
            }
            if (header.frameCount < 0) {
                header.status = 1;
            }
        }
        return this.header;
    }

    public final boolean isError() {
        return header.status != 0;
    }

    /**
     * Returns the next byte as 0 to 255; on any failure it sets status 1 and returns 0 instead of
     * throwing.
     */
    public final int readByte() {
        int i;
        try {
            i = this.buffer.get() & 255;
        } catch (Exception e) {
            this.header.status = 1;
            i = 0;
        }
        return i;
    }

    public final int readShort() {
        // Unlike readByte, underflow here throws BufferUnderflowException rather than setting
        // status.
        return this.buffer.getShort() & 0xFFFF;
    }

    public final void skipSubBlocks() {
        int size;
        do {
            size = readByte();
            // Clamps the jump to the limit; once the buffer is exhausted readByte yields 0, which
            // ends the loop.
            int min = Math.min(size + this.buffer.position(), this.buffer.limit());
            ((Buffer) this.buffer).position(min);
        } while (size > 0);
    }

    public final void readBlock() {
        // Reads one length byte, then that many bytes into block; the single bulk get copies them
        // all, so the loop finishes after one pass.
        this.blockSize = readByte();
        if (blockSize > 0) {
            try {
                int total = 0;
                while (true) {
                    int size = blockSize;
                    if (total < size) {
                        int count = size - total;
                        buffer.get(block, total, count);
                        total += count;
                    } else {
                        return;
                    }
                }
            } catch (Exception e) {
                header.status = 1;
            }
        }
    }

    /**
     * Turns ncolors RGB triples into opaque ARGB ints, e.g. bytes 0x12 0x34 0x56 give 0xFF123456.
     * The table is 256 long whatever ncolors is; on underflow it returns null and sets status 1.
     */
    public final int[] readColorTable(int ncolors) {
        byte[] rgb = new byte[ncolors * 3];
        int[] table = null;
        try {
            this.buffer.get(rgb);
            table = new int[256];
            int rIndex = 0;
            for (int i = 0; i < ncolors; i++) {
                int gIndex = rIndex + 1;
                int r = rgb[rIndex] & 255;
                int bIndex = gIndex + 1;
                int argbRg = (r << 16) | (-16777216) | ((rgb[gIndex] & 255) << 8);
                rIndex = bIndex + 1;
                table[i] = argbRg | (rgb[bIndex] & 255);
            }
        } catch (BufferUnderflowException e) {
            this.header.status = 1;
        }
        return table;
    }
}
