/*
 * Finds the type that an inline-class type is ultimately represented by, following chains of
 * inline classes until it reaches a type that is not one. Visited type constructors are tracked in
 * one shared set, so a cycle yields null. Along the way it rebuilds nullability, keeping the
 * inline type or making the result nullable.
 */
package types.inline

import typemodel.KotlinTypeMarker
import typemodel.SimpleTypeMarker
import typemodel.TypeConstructorMarker

fun TypeSystemContext.findUnderlyingType(inlineClassType: KotlinTypeMarker): KotlinTypeMarker? =
    findUnderlyingTypeRecursive(inlineClassType, HashSet())

fun TypeSystemContext.findUnderlyingTypeRecursive(
    type: KotlinTypeMarker,
    visitedTypeConstructors: HashSet<TypeConstructorMarker>
): KotlinTypeMarker? {
    val typeConstructor = type.typeConstructor()

    // add returns false on a repeated constructor, which ends recursion on a cycle.
    if (!visitedTypeConstructors.add(typeConstructor)) {
        return null // There is an inline class cycle
    }

    // An explicit representation takes priority over the inline-class check below.
    val underlyingRepresentation = getUnderlyingRepresentation(typeConstructor)
    if (underlyingRepresentation != null) {
        val representationType = getUnderlyingType(underlyingRepresentation)
        val recursivelyComputed =
            findUnderlyingTypeRecursive(representationType, visitedTypeConstructors) ?: return null
        val underlyingTypeIsNullable =
            representationType.typeConstructor().isInlineClass() || representationType is SimpleTypeMarker && representationType.isNullableType()
        // For a nullable outer type over a nullable inline or nullable representation, the
        // representation itself is returned as nullable instead of the unwrapped result.
        if (recursivelyComputed is SimpleTypeMarker && recursivelyComputed.isNullableType() &&
            type.isMarkedNullable() && underlyingTypeIsNullable
        ) {
            return representationType.makeNullable()
        }
        if (!recursivelyComputed.isMarkedNullable() && type.hasNullableUnderlying()) {
            return recursivelyComputed.makeNullable()
        }
        return recursivelyComputed
    }

    if (!typeConstructor.isInlineClass()) return type

    val underlyingType = type.getSubstitutedUnderlyingType() ?: return null
    val recursivelyComputed =
        findUnderlyingTypeRecursive(underlyingType, visitedTypeConstructors) ?: return null
    // A nullable inline type over an already nullable underlying type stays boxed as the inline
    // type itself; otherwise the underlying result is made nullable.
    if (!type.isMarkedNullable()) return recursivelyComputed
    if (recursivelyComputed.isMarkedNullable()) return type
    if (recursivelyComputed is SimpleTypeMarker && recursivelyComputed.isNullableType()) return type
    return recursivelyComputed.makeNullable()
}
