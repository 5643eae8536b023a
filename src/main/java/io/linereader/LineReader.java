/*
 * Reads lines of text from a byte stream through an 8192-byte buffer, splitting on LF and dropping
 * a CR directly before it. pos and end mark the unread bytes. readLine scans them and, when a line
 * runs past the buffer, copies the pieces into a growing stream across refills. A null buffer
 * marks the reader as closed, and both readLine and close lock on the input stream. End of stream
 * reaches the caller as an EOFException from fillBuffer.
 */
package io.linereader;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable
{
   public final InputStream input;
   public final Charset charset;
   public byte[] buffer;
   public int pos;
   public int end;
   
   public LineReader(InputStream in, Charset cs)
   {
      if (cs == null) {
         throw null;
      } else if (cs.equals(Encodings.DEFAULT)) {
         input = in;
         charset = cs;
         buffer = new byte[8192];
      } else {
         throw new IllegalArgumentException("Unsupported encoding");
      }
   }
   
   public final void fillBuffer() throws IOException
   {
      int bytesRead = input.read(buffer, 0, buffer.length);
      if (bytesRead == -1) {
         throw new EOFException();
      } else {
         pos = 0;
         end = bytesRead;
      }
   }
   
   @Override
   public final void close() throws IOException
   {
      InputStream lock = input;
      synchronized (lock)
      {
         // Closing twice does no harm: the second call finds no buffer and leaves the stream
         // alone.
         if (buffer != null)
         {
            buffer = null;
            input.close();
         }
         else
         {
            return;
         }
         return;
      }
   }
   
   public final String readLine() throws IOException
   {
      InputStream lock = input;
      synchronized (lock)
      {
         if (buffer == null) {
            throw new IOException("LineReader is closed");
         } else {
            if (pos >= end) {
               fillBuffer();
            }
            
            int index;
            for (index = pos; index != end; ++index)
            {
               if (buffer[index] == 10)
               {
                  int lineEnd = index;
                  // A CR is checked only when the line has at least one byte; e.g. with bytes h,
                  // i, CR, LF at pos 0, the LF is at 3 and the CR at 2, so "hi" is returned and
                  // pos becomes 4.
                  if (index != pos)
                  {
                     lineEnd = index;
                     if (buffer[index - 1] == 13) {
                        lineEnd = index - 1;
                     }
                  }
                  
                  String line = new String(buffer, pos, lineEnd - pos, charset.name());
                  pos = index + 1;
                  return line;
               }
            }

            // The line continues past the buffer; collect it across refills.
            ByteArrayOutputStream out = new ByteArrayOutputStream(end - pos + 80)
            {
               // Drops a trailing carriage return.
               @Override
               public final String toString()
               {
                  // This also catches a CR left at the end of an earlier chunk; e.g. "ab" plus CR,
                  // followed by an LF at the start of the next read, gives "ab".
                  int length = count > 0 && buf[count - 1] == 13 ? count - 1 : count;
                  try {
                     return new String(buf, 0, length, charset.name());
                  } catch (UnsupportedEncodingException e) {
                     throw new AssertionError(e);
                  }
               }
            };

            while (true)
            {
               out.write(buffer, pos, end - pos);
               // If the refill hits end of stream, the partial line is lost along with the
               // EOFException, and end stays -1, so the next readLine refills again.
               end = -1;
               fillBuffer();
               for (index = pos; index != end; ++index)
               {
                  if (buffer[index] == 10)
                  {
                     if (index != pos) {
                        out.write(buffer, pos, index - pos);
                     }
                     pos = index + 1;
                     return out.toString();
                  }
               }
            }
         }
      }
   }
}
