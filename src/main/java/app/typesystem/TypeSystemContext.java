/*
 * Declares the operations a type checker needs over Kotlin reflection types: building captured,
 * flexible and nullable types, classifying types and constructors, reading bounds, arguments,
 * parameters and variance, and recording checker state. Inputs arrive as marker interfaces such as
 * AdsGlobals, TypeMarker, TypeConstructorMarker and CapturedTypeMarker. Several queries return
 * concrete types from kotlin.reflect.jvm.internal.impl.types.
 */
package app.typesystem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.b1;
import kotlin.reflect.jvm.internal.impl.types.c0_2;
import kotlin.reflect.jvm.internal.impl.types.d1_2;
import kotlin.reflect.jvm.internal.impl.types.m1_2;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;
import kotlin.reflect.jvm.internal.impl.types.n_2;
import kotlin.reflect.jvm.internal.impl.types.r_2;
import kotlin.reflect.jvm.internal.impl.types.w0_2;

public interface TypeSystemContext {

   /**
    * The caller picks the capture kind through CaptureStatus; getCaptureStatus returns a
    * CaptureStatus for a CapturedTypeMarker.
    */
   c0_2 captureFromArguments(AdsGlobals type, CaptureStatus status);

   m1_2 createCapturedType(ArrayList types);

   b1 createTypeSubstitutor(kotlin.reflect.jvm.internal.impl.resolve.calls.inference.b_2 system);

   c0_2 createFlexibleType(BluetoothSourceDialogs bounds);

   /**
    * Returns an AdsGlobals, whereas withNullability takes an explicit flag and returns a c0_2.
    */
   AdsGlobals makeNullable(AdsGlobals type);

   /**
    * The BannerState returned here is the input that getParameterCount and getTypeArgumentAt take,
    * giving a count plus indexed access.
    */
   BannerState asArgumentList(AdsGlobals type);

   r_2 asFlexibleType(TypeMarker type);

   /**
    * The CapturedTypeMarker returned here is the input to getCaptureStatus, getCapturedProjection,
    * isCapturedBoundary, isCapturedProjectionNotNull and getSubtypeChecker.
    */
   CapturedTypeMarker asCapturedType(AdsGlobals type);

   boolean isInlineClass(TypeMarker type);

   boolean isDynamic(TypeConstructorMarker constructor);

   boolean isDenotable(TypeMarker type);

   boolean isStubType(AdsGlobals type);

   boolean isStarProjection(TypeMarker type);

   boolean isNothingType(TypeConstructorMarker constructor);

   boolean isRawType(TypeConstructorMarker constructor);

   boolean isClassType(TypeConstructorMarker constructor);

   boolean isIntersection(TypeConstructorMarker constructor);

   boolean isErrorType(AdsGlobals type);

   boolean isSimpleType(AdsGlobals type);

   boolean isMarkedNullable(AdsGlobals type);

   boolean isCapturedType(TypeMarker type);

   boolean isReifiedParameter(TypeArgumentMarker argument);

   /**
    * Both this and getLowerBoundIfFlexible take a ChartsUiStateLoaded, while getLowerBoundOf takes
    * a plain TypeMarker.
    */
   c0_2 getLowerBound(ChartsUiStateLoaded flexibleType);

   c0_2 getLowerBoundOf(TypeMarker type);

   c0_2 getUpperBoundType(TypeMarker type);

   boolean isSubtypeOf(TypeConstructorMarker subConstructor, TypeConstructorMarker superConstructor);

   boolean isPrimitiveType(AdsGlobals type);

   boolean isCapturedBoundary(CapturedTypeMarker type);

   d1_2 getProjectedType(TypeMarker type);

   c0_2 withNullability(AdsGlobals type, boolean nullable);

   Collection getSupertypes(AdsGlobals type);

   /**
    * Three counts differ by input: this one takes a TypeMarker, getArgumentsCount a
    * TypeConstructorMarker and getParameterCount a BannerState.
    */
   int getArgumentCount(TypeMarker type);

   boolean isNotNullable(TypeConstructorMarker constructor);

   boolean isOldCapturedType(TypeConstructorMarker constructor);

   TypeArgumentMarker getArgumentAt(TypeMarker type, int index);

   List getTypeArgumentsList(TypeMarker type);

   w0_2 getTypeConstructorOf(AdsGlobals type);

   CaptureStatus getCaptureStatus(CapturedTypeMarker type);

   m1_2 getCapturedProjection(CapturedTypeMarker type);

   c0_2 getRepresentativeType(TypeMarker type);

   List getParameters(TypeConstructorMarker constructor);

   m1_2 unwrapType(TypeMarker type);

   m1_2 getTypeParameterBound(TypeArgumentMarker argument);

   TypeArgumentMarker getArgumentOrNull(AdsGlobals type, int index);

   w0_2 getArgumentTypeOf(TypeMarker type);

   TypeParameterMarker getTypeParameter(TypeConstructorMarker constructor, int index);

   TypeMarker getOriginalType(TypeMarker type);

   n_2 getAnnotationsOf(AdsGlobals type);

   c0_2 getLowerBoundIfFlexible(ChartsUiStateLoaded flexibleType);

   kotlin.reflect.jvm.internal.impl.types.checker.a_2 getTypeCheckerState(AdsGlobals type);

   Collection getPossibleTypes(TypeConstructorMarker constructor);

   int getArgumentsCount(TypeConstructorMarker constructor);

   TypeVariance getVariance(TypeArgumentMarker argument);

   int getParameterCount(BannerState arguments);

   boolean isFromStubTypes(m1_2 type);

   boolean isSameType(AdsGlobals first, AdsGlobals second);

   boolean equalTypes(TypeParameterMarker parameter, TypeConstructorMarker constructor);

   TypeVariance getParameterVariance(TypeParameterMarker parameter);

   kotlin.reflect.jvm.internal.impl.types.checker.k_2 getSubtypeChecker(CapturedTypeMarker type);

   TypeArgumentMarker getTypeArgumentAt(BannerState arguments, int index);

   /**
    * This and the three void methods at the end return nothing, so any effect is a change to the
    * implementation's own state.
    */
   void markCaptured(TypeMarker type);

   void reportViolation(AdsGlobals type);

   boolean isCapturedProjectionNotNull(CapturedTypeMarker type);

   void registerSubtype(AdsGlobals type, TypeConstructorMarker constructor);

   void clearTypeCheckerState(AdsGlobals type);
}
