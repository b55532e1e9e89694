/*
 * Maps an Element by passing it to a Transformer4 chosen at construction from a mode code, and
 * getFunction exposes that same transformer.
 */
package com.brivitro.explocker;

public final class CastingMapper extends BaseMapper {
    public final Object delegate;

    public CastingMapper(ElementKey<?> elementKey, int i, Object obj) {
        super(elementKey, i);
        // Codes -1 to 6 select KeyFunction kinds; for example, 2 gives kind 6 and 4 gives kind 3.
        // Only -1 and 6 use obj: they cast it to the key's type, which throws ClassCastException
        // on a mismatch, and wrap the result in a MappedFunction with obj. Any other code throws
        // AssertionError.
        switch (i) {
            case -1:
                this.delegate = new MappedFunction<>(new KeyFunction<>(0, elementKey, elementKey.getType().cast(obj)), obj);
                return;
            case 0:
                this.delegate = new KeyFunction<>(1, elementKey);
                return;
            case 1:
                this.delegate = new KeyFunction<>(2, elementKey);
                return;
            case 2:
                this.delegate = new KeyFunction<>(6, elementKey);
                return;
            case 3:
                this.delegate = new KeyFunction<>(7, elementKey);
                return;
            case 4:
                this.delegate = new KeyFunction<>(3, elementKey);
                return;
            case 5:
                this.delegate = new KeyFunction<>(4, elementKey);
                return;
            case 6:
                MappedFunction mappedFunction = new MappedFunction<>(new KeyFunction<>(5, elementKey, elementKey.getType().cast(obj)), obj);
                this.delegate = mappedFunction;
                return;
            default:
                throw new AssertionError(StringHelper.startBuilder("Unknown: ").append(i).toString());
        }
    }

    @Override
    public Object apply(Object obj) {
        Element element = (Element) obj;
        // The delegate must be a Transformer4 that returns an Element, or a ClassCastException is
        // thrown here.
        return (Element) ((Transformer4) this.delegate).apply(element);
    }

    @Override
    public Transformer4<ElementBase> getFunction() {
        return (Transformer4) this.delegate;
    }
}
