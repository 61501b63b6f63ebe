/*
 * Captures the generic type BaseEntity2<PrIdByOrderId> at runtime through an anonymous TypeToken
 * subclass, for use when parsing JSON.
 */
package com.draneria.medical.doctor.home.patient.presenter

import com.google.gson.reflect.TypeToken
import com.draneria.base.entity.BaseEntity2
import com.draneria.medical.doctor.home.model.PrIdByOrderId

class HomePatientRecipePresenterGetRecipeIdOnNextEntityClosure1x1 : TypeToken<BaseEntity2<PrIdByOrderId>>()
