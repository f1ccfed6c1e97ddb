/*
 * Models a protobuf lite message with one repeated message field (field 1, `MessageItem` entries)
 * and keeps every other field as raw unknown-field bytes. The stream constructor reads tags until
 * input ends, collecting field-1 entries into `items` and copying every other field into
 * `unknownFields`. `writeTo` and `getSerializedSize` both handle `items` first and then the
 * unknown bytes. `Builder` gathers items from merged messages or parsed input, copying its list
 * into a private `ArrayList` only when it must append, and `buildPartial` hands that list to a new
 * message through `setItems`. The serialized size is cached on first use, so `items` must be final
 * by then.
 */
package app.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import protobuf.AbstractMessageLite;
import protobuf.AbstractParser;
import protobuf.ByteString;
import protobuf.CodedInputStream;
import protobuf.CodedOutputStream;
import protobuf.ExtensionRegistryLite;
import protobuf.GeneratedMessageLite;
import protobuf.InvalidProtocolBufferException;
import protobuf.MessageLiteOrBuilder;
import protobuf.Parser;

public final class MessageList extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    /**
     * Each parse goes through the stream constructor, and `parsePartialFrom` does not call
     * `isInitialized` on the result.
     */
    public static Parser<MessageList> PARSER =
            new AbstractParser<MessageList>() {
                @Override
                public MessageList parsePartialFrom(CodedInputStream input,
                                           ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new MessageList(input, extensionRegistry);
                }
            };
    public static final MessageList DEFAULT_INSTANCE;

    static {
        // The `noInit` constructor only sets `unknownFields`, so `items` stays null until the next
        // line runs `initFields`.
        DEFAULT_INSTANCE = new MessageList(true);
        DEFAULT_INSTANCE.initFields();
    }

    public List<MessageItem> items;

    public final ByteString unknownFields;
    /**
     * -1 means not yet checked, 1 means initialized and 0 means not initialized; `isInitialized`
     * only ever stores 1.
     */
    public byte memoizedIsInitialized = -1;

    /**
     * -1 means the size has not been computed yet; `getSerializedSize` replaces it on first call.
     */
    public int memoizedSize = -1;

    public MessageList(CodedInputStream input,
                                ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs first so that a message with no field-1 tags ends with an empty list rather than
        // null.
        initFields();
        ByteString.Output unknownFields =
                ByteString.newOutput();
        // Unknown fields pass through this stream into the `ByteString.Output`; the flush in the
        // finally block pushes any buffered bytes before they are turned into `unknownFields`.
        CodedOutputStream output =
                CodedOutputStream.newInstance(unknownFields, 1);
        boolean done = false;
        // Bit 0 is set once `items` has been replaced by a fresh `ArrayList` in this parse, so the
        // shared empty list from `initFields` is never appended to.
        int mutable_bitField0_ = 0;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // `readTag` returns 0 when the input is exhausted, which ends the loop.
                    case 0:
                        done = true;
                        break;
                    default: {
                        // A false return from `parseUnknownField` also stops parsing; otherwise
                        // the field is copied into `output`.
                        if (!parseUnknownField(input, output,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2 = 10.
                    case 10: {
                        if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
                            items = new ArrayList<MessageItem>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        items.add(input.readMessage(MessageItem.PARSER, extensionRegistry));
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception so that `Builder.mergeFrom`
            // can still merge what was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // This block runs on failure too, so a partial list is also made unmodifiable.
            if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                items = Collections.unmodifiableList(items);
            }
            try {
                output.flush();
            } catch (IOException e) {
            } finally {
                // Sits in an inner finally so the final `unknownFields` field is assigned even if
                // the flush throws.
                this.unknownFields = unknownFields.toByteString();
            }
            makeExtensionsImmutable();
        }
    }

    public MessageList(
            GeneratedMessageLite.Builder builder) {
        // `items` is not set here; `buildPartial` assigns it through `setItems` right after
        // construction.
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    public MessageList(boolean noInit) {
        this.unknownFields = ByteString.EMPTY;
    }


    public static MessageList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void initFields() {
        items = Collections.emptyList();
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        return Builder.newInstance();
    }

    @Override
    public Builder toBuilder() {
        return newBuilder(this);
    }

    public static Builder newBuilder(MessageList prototype) {
        return newBuilder().mergeMessage(prototype);
    }


    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Computes and caches the total size before any bytes are written.
        getSerializedSize();

        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(1, items.get(i));
        }
        // Unknown bytes always follow the known fields, so field order on output can differ from
        // the order that was parsed.
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        // Once cached, the size is not recomputed, even if `items` is reassigned later.
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < items.size(); i++) {
            // Counts the tag, the length prefix and the item's own bytes; for example, a 3-byte
            // item adds 1 + 1 + 3 = 5.
            size += CodedOutputStream
                    .computeMessageSize(1, items.get(i));
        }
        size += this.unknownFields.size();
        memoizedSize = size;
        return size;
    }


    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No fields are checked, so the first call stores 1 and every call returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    public int getItemCount() {
        return items.size();
    }

    public List<MessageItem> getItemList() {
        // Returns the message's own list, which after parsing is either unmodifiable or the shared
        // empty list.
        return items;
    }


    public static final class Builder extends
            GeneratedMessageLite.Builder
            implements MessageLiteOrBuilder {
        /**
         * Bit 0 set means `items` is an `ArrayList` owned by this builder that may be changed in
         * place.
         */
        public int bitField0_;

        public List<MessageItem> items =
                Collections.emptyList();

        public Builder() {
            initFields();
        }

        public static Builder newInstance() {
            return create();
        }

        public static Builder create() {
            return new Builder();
        }

        @Override
        public Builder clone() {
            // `buildPartial` freezes the list, so the new builder copies it before its first
            // append.
            return create().mergeMessage(buildPartial());
        }

        @Override
        public MessageList build() {
            MessageList result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        public MessageList buildPartial() {
            MessageList result = new MessageList(this);
            // The list is frozen and bit 0 cleared because the result now shares it; a later
            // append through this builder copies it first.
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                items = Collections.unmodifiableList(items);
                bitField0_ = (bitField0_ & ~0x00000001);
            }
            MessageList.setItems(result, items);
            return result;
        }

        private void initFields() {
        }

        @Override
        public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
            return mergeMessage((MessageList) message);
        }

        public Builder mergeMessage(MessageList other) {
            // An identity check: the default instance carries no items and no unknown bytes, so
            // nothing needs to be merged.
            if (other == MessageList.getDefaultInstance()) return this;
            if (!MessageList.getItems(other).isEmpty()) {
                // An empty builder adopts the other message's list without copying and clears bit
                // 0, so that any later append copies it instead of changing a list the other
                // message holds.
                if (items.isEmpty()) {
                    items = MessageList.getItems(other);
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    ensureItemsMutable();
                    items.addAll(MessageList.getItems(other));
                }

            }
            // Unknown bytes from each merged message are appended after those already held.
            setUnknownFields(getUnknownFields().concat(MessageList.getUnknownFields(other)));
            return this;
        }


        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            MessageList parsedMessage = null;
            try {
                parsedMessage = MessageList.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The partial message read before the failure is merged in the finally block, and
                // then the exception is rethrown.
                parsedMessage = (MessageList) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeMessage(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Copy-on-write: the list is copied into an `ArrayList` only if this builder does not own
         * it yet.
         */
        public final void ensureItemsMutable() {
            if ((bitField0_ & 0x00000001) != 0x00000001) {
                items = new ArrayList<MessageItem>(items);
                bitField0_ |= 0x00000001;
            }
        }

    }

    /**
     * Stores the given list by reference without copying it.
     */
    public static List<MessageItem> setItems(MessageList type, List<MessageItem> items) {
        type.items = items;
        return items;
    }

    public static List<MessageItem> getItems(MessageList type) {
        return type.items;
    }


    public static ByteString getUnknownFields(MessageList type) {
        return type.unknownFields;
    }

}
