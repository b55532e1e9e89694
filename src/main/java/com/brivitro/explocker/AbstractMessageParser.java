/*
 * Parses length-prefixed messages from streams and rejects messages that lack required fields.
 * parsePartialFrom reads a varint length prefix and wraps the stream in a LimitedInputStream of
 * that size. It passes that stream to parseFrom, which parses through a CodedInputStream and
 * checks where parsing stopped. checkInitialized then verifies the result, and each failure
 * surfaces as InvalidProtocolBufferException.
 */
package com.brivitro.explocker;

import java.io.IOException;
import java.io.InputStream;

public abstract class AbstractMessageParser<MessageType extends MessageLite> implements Parser<MessageType> {
    static {
        ExtensionRegistryLite emptyRegistry = ExtensionRegistryLite.EMPTY;
    }

    /**
     * Returns the message unchanged when it is null or fully initialized. Otherwise it throws,
     * using the generated message's own exception factory when one exists, and attaches the
     * message so callers can inspect what was parsed.
     */
    public final MessageType checkInitialized(MessageType messagetype) throws InvalidProtocolBufferException {
        if (messagetype != null && !messagetype.isInitialized()) {
            throw (messagetype instanceof GeneratedMessageLite ? ((GeneratedMessageLite) messagetype).newUninitializedMessageException() : new UninitializedMessageException(messagetype)).asInvalidProtocolBufferException().setUnfinishedMessage(messagetype);
        }
        return messagetype;
    }

    public MessageType parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        CodedInputStream newInstance = new CodedInputStream(inputStream);
        MessageType messagetype = (MessageType) ((MessageLite) parsePartialFrom(newInstance, extensionRegistryLite));
        try {
            // Fails if parsing stopped on a nonzero tag rather than at a clean end, and the
            // rethrown exception carries the parsed message.
            newInstance.checkLastTagWas(0);
            return messagetype;
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(messagetype);
        }
    }

    public Object parsePartialFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        MessageLite messagelite;
        readMessage:
        {
            int size;
            try {
                size = inputStream.read();
                // End of stream before any prefix byte yields a null message, which
                // checkInitialized passes through.
                if (size == -1) {
                    messagelite = null;
                    break readMessage;
                }
                // The message is prefixed by its length as a varint
                if ((size & 128) != 0) {
                    // The low seven bits of each byte are payload and the high bit means more
                    // bytes follow. For example, 0xAC 0x02 gives 44 | (2 << 7) = 300.
                    size &= 127;
                    int shift = 7;
                    readVarint:
                    while (true) {
                        // After five bytes the int is full, so up to five more bytes, ten in all,
                        // are read and discarded before malformedVarint is thrown.
                        if (shift >= 32) {
                            // Skip the remaining bytes of an over-long varint
                            for (; shift < 64; shift += 7) {
                                int read = inputStream.read();
                                if (read == -1) {
                                    throw InvalidProtocolBufferException.truncatedMessage();
                                }
                                if ((read & 128) == 0) {
                                    break readVarint;
                                }
                            }
                            throw InvalidProtocolBufferException.malformedVarint();
                        }
                        int read = inputStream.read();
                        if (read == -1) {
                            throw InvalidProtocolBufferException.truncatedMessage();
                        }
                        size |= (read & 127) << shift;
                        if ((read & 128) == 0) {
                            break;
                        }
                        shift += 7;
                    }
                }
            } catch (IOException e) {
                // Stream I/O errors are rewrapped, keeping only the message text.
                throw new InvalidProtocolBufferException(e.getMessage());
            }
            // The decoded size is passed to LimitedInputStream as its limit.
            messagelite = parseFrom(new GeneratedMessageLite.Builder.LimitedInputStream(inputStream, size), extensionRegistryLite);
        }
        checkInitialized((MessageType) messagelite);
        return messagelite;
    }
}
