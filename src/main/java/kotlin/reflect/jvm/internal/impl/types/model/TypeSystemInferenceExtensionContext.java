/*
 * Declares, as one Java interface, the type queries that inference code runs on opaque markers:
 * type constructors, simple, flexible, captured, dynamic and definitely-not-null types, their
 * arguments, argument lists and type parameters. It merges TypeSystemCommonSuperTypesContext and
 * TypeSystemContext, and every member is an @Override that restates an inherited method with
 * @NotNull or @Nullable on its parameters and results. Narrowing goes through the as... methods,
 * which return @Nullable views, so a caller must check for null before handing a view to the
 * methods that accept only the narrower marker.
 */
package kotlin.reflect.jvm.internal.impl.types.model;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TypeSystemInferenceExtensionContext extends TypeSystemCommonSuperTypesContext, TypeSystemContext {

    @Override
    boolean areEqualTypeConstructors(@NotNull TypeConstructorMarker taggedBytes, @NotNull TypeConstructorMarker other);

    @Override
    int argumentsCount(@NotNull KotlinTypeMarker taggedString);

    @Override
    @NotNull
    TypeArgumentListMarker asArgumentList(@NotNull SimpleTypeMarker taggedBytes);

    @Override
    @Nullable
    CapturedTypeMarker asCapturedType(@NotNull SimpleTypeMarker taggedBytes);

    @Override
    @Nullable
    DefinitelyNotNullTypeMarker asDefinitelyNotNullType(@NotNull SimpleTypeMarker taggedBytes);

    /**
     * Takes a FlexibleTypeMarker, so a general KotlinTypeMarker must first go through
     * asFlexibleType and a null check.
     */
    @Override
    @Nullable
    DynamicTypeMarker asDynamicType(@NotNull FlexibleTypeMarker taggedBytes);

    @Override
    @Nullable
    FlexibleTypeMarker asFlexibleType(@NotNull KotlinTypeMarker taggedBytes);

    @Override
    @Nullable
    SimpleTypeMarker asSimpleType(@NotNull KotlinTypeMarker taggedString);

    @Override
    @NotNull
    TypeArgumentMarker asTypeArgument(@NotNull KotlinTypeMarker taggedString);

    @Override
    @Nullable
    SimpleTypeMarker captureFromArguments(@NotNull SimpleTypeMarker taggedBytes, @NotNull CaptureStatus status);

    @Override
    @NotNull
    CaptureStatus captureStatus(@NotNull CapturedTypeMarker taggedBytes);

    /**
     * Both the list and its contents are unchecked: the result may be null, and the raw List
     * carries no element type.
     */
    @Override
    @Nullable
    List fastCorrespondingSupertypes(@NotNull SimpleTypeMarker taggedBytes, @NotNull TypeConstructorMarker target);

    @Override
    @NotNull
    TypeArgumentMarker get(@NotNull TypeArgumentListMarker taggedBytes, int i);

    @Override
    @NotNull
    TypeArgumentMarker getArgument(@NotNull KotlinTypeMarker taggedString, int i);

    @Override
    @Nullable
    TypeArgumentMarker getArgumentOrNull(@NotNull SimpleTypeMarker taggedBytes, int i);

    @Override
    @NotNull
    List getArguments(@NotNull KotlinTypeMarker taggedString);

    @Override
    @NotNull
    TypeParameterMarker getParameter(@NotNull TypeConstructorMarker taggedBytes, int i);

    @Override
    @NotNull
    List getParameters(@NotNull TypeConstructorMarker taggedBytes);

    @Override
    @NotNull
    KotlinTypeMarker getType(@NotNull TypeArgumentMarker taggedBytes);

    @Override
    @Nullable
    TypeParameterMarker getTypeParameter(@NotNull TypeVariableTypeConstructorMarker taggedBytes);

    @Override
    @Nullable
    TypeParameterMarker getTypeParameterClassifier(@NotNull TypeConstructorMarker taggedBytes);

    @Override
    @NotNull
    List getUpperBounds(@NotNull TypeParameterMarker taggedBytes);

    /**
     * There are two getVariance overloads, and Java picks one at compile time from the argument's
     * static type: TypeArgumentMarker here, TypeParameterMarker below.
     */
    @Override
    @NotNull
    TypeVariance getVariance(@NotNull TypeArgumentMarker taggedBytes);

    @Override
    @NotNull
    TypeVariance getVariance(@NotNull TypeParameterMarker taggedBytes);

    @Override
    boolean hasFlexibleNullability(@NotNull KotlinTypeMarker taggedString);

    @Override
    boolean hasRecursiveBounds(@NotNull TypeParameterMarker targetProto, @Nullable TypeConstructorMarker supertypePosition);

    @Override
    boolean identicalArguments(@NotNull SimpleTypeMarker taggedBytes, @NotNull SimpleTypeMarker other);

    @Override
    @NotNull
    KotlinTypeMarker intersectTypes(@NotNull List list);

    @Override
    boolean isAnyConstructor(@NotNull TypeConstructorMarker taggedBytes);

    @Override
    boolean isCapturedType(@NotNull KotlinTypeMarker taggedString);

    @Override
    boolean isClassType(@NotNull SimpleTypeMarker taggedBytes);

    @Override
    boolean isClassTypeConstructor(@NotNull TypeConstructorMarker taggedBytes);

    @Override
    boolean isCommonFinalClassConstructor(@NotNull TypeConstructorMarker taggedBytes);

    @Override
    boolean isDefinitelyNotNullType(@NotNull KotlinTypeMarker taggedString);

    @Override
    boolean isDenotable(@NotNull TypeConstructorMarker taggedBytes);

    @Override
    boolean isDynamic(@NotNull KotlinTypeMarker taggedString);

    @Override
    boolean isError(@NotNull KotlinTypeMarker taggedString);

    @Override
    boolean isIntegerLiteralType(@NotNull SimpleTypeMarker taggedBytes);

    @Override
    boolean isIntegerLiteralTypeConstructor(@NotNull TypeConstructorMarker taggedBytes);

    @Override
    boolean isIntersection(@NotNull TypeConstructorMarker taggedBytes);

    /**
     * Overloaded with the SimpleTypeMarker version below; which one runs depends on the argument's
     * static type.
     */
    @Override
    boolean isMarkedNullable(@NotNull KotlinTypeMarker taggedString);

    @Override
    boolean isMarkedNullable(@NotNull SimpleTypeMarker taggedBytes);

    @Override
    boolean isNotNullTypeParameter(@NotNull KotlinTypeMarker taggedString);

    @Override
    boolean isNothing(@NotNull KotlinTypeMarker taggedString);

    @Override
    boolean isNothingConstructor(@NotNull TypeConstructorMarker taggedBytes);

    @Override
    boolean isNullableType(@NotNull KotlinTypeMarker taggedString);

    @Override
    boolean isOldCapturedType(@NotNull CapturedTypeMarker taggedBytes);

    @Override
    boolean isPrimitiveType(@NotNull SimpleTypeMarker taggedBytes);

    @Override
    boolean isProjectionNotNull(@NotNull CapturedTypeMarker taggedBytes);

    @Override
    boolean isRawType(@NotNull KotlinTypeMarker taggedString);

    @Override
    boolean isSingleClassifierType(@NotNull SimpleTypeMarker taggedBytes);

    @Override
    boolean isStarProjection(@NotNull TypeArgumentMarker byteString);

    @Override
    boolean isStubType(@NotNull SimpleTypeMarker taggedBytes);

    @Override
    boolean isStubTypeForBuilderInference(@NotNull SimpleTypeMarker taggedBytes);

    @Override
    boolean isTypeVariableType(@NotNull KotlinTypeMarker taggedString);

    @Override
    @NotNull
    SimpleTypeMarker lowerBound(@NotNull FlexibleTypeMarker taggedBytes);

    @Override
    @NotNull
    SimpleTypeMarker lowerBoundIfFlexible(@NotNull KotlinTypeMarker taggedString);

    @Override
    @Nullable
    KotlinTypeMarker lowerType(@NotNull CapturedTypeMarker taggedBytes);

    @Override
    @NotNull
    KotlinTypeMarker makeDefinitelyNotNullOrNotNull(@NotNull KotlinTypeMarker taggedString);

    @Override
    @NotNull
    SimpleTypeMarker original(@NotNull DefinitelyNotNullTypeMarker taggedBytes);

    @Override
    @NotNull
    SimpleTypeMarker originalIfDefinitelyNotNullable(@NotNull SimpleTypeMarker taggedBytes);

    @Override
    int parametersCount(@NotNull TypeConstructorMarker taggedBytes);

    /**
     * Returns a raw Collection, so element types are unchecked and callers must cast.
     */
    @Override
    @NotNull
    Collection possibleIntegerTypes(@NotNull SimpleTypeMarker taggedBytes);

    @Override
    @NotNull
    TypeArgumentMarker projection(@NotNull CapturedTypeConstructorMarker taggedBytes);

    /**
     * asArgumentList yields the TypeArgumentListMarker that size measures and get indexes into.
     */
    @Override
    int size(@NotNull TypeArgumentListMarker byteString);

    /**
     * Returns the nested SupertypesPolicy type of TypeCheckerState, which ties this interface to
     * that class.
     */
    @Override
    @NotNull
    TypeCheckerState.SupertypesPolicy substitutionSupertypePolicy(@NotNull SimpleTypeMarker taggedBytes);

    @Override
    @NotNull
    Collection supertypes(@NotNull TypeConstructorMarker taggedBytes);

    /**
     * This overload returns the narrower CapturedTypeConstructorMarker that projection accepts;
     * the two overloads below return a plain TypeConstructorMarker.
     */
    @Override
    @NotNull
    CapturedTypeConstructorMarker typeConstructor(@NotNull CapturedTypeMarker taggedBytes);

    @Override
    @NotNull
    TypeConstructorMarker typeConstructor(@NotNull KotlinTypeMarker taggedString);

    @Override
    @NotNull
    TypeConstructorMarker typeConstructor(@NotNull SimpleTypeMarker taggedBytes);

    @Override
    @NotNull
    SimpleTypeMarker upperBound(@NotNull FlexibleTypeMarker taggedBytes);

    @Override
    @NotNull
    SimpleTypeMarker upperBoundIfFlexible(@NotNull KotlinTypeMarker taggedString);

    /**
     * The SimpleTypeMarker overload below keeps the narrower static return type, so chained calls
     * on simple types need no cast.
     */
    @Override
    @NotNull
    KotlinTypeMarker withNullability(@NotNull KotlinTypeMarker taggedString, boolean nullable);

    @Override
    @NotNull
    SimpleTypeMarker withNullability(@NotNull SimpleTypeMarker taggedBytes, boolean nullable);
}
