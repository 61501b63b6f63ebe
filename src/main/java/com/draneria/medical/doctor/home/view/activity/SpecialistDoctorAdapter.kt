/*
 * Row adapter for the specialist list; the list screen supplies each row's binding and click
 * handling.
 */
package com.draneria.medical.doctor.home.view.activity

import com.draneria.medical.doctor.home.databinding.AdapterSpecialistDoctorBinding
import com.draneria.medical.doctor.home.entity.SpecialistDoctorDto
import com.draneria.mvp.rv_adapter.YLBindingAdapter

class SpecialistDoctorAdapter : YLBindingAdapter<SpecialistDoctorDto, AdapterSpecialistDoctorBinding>()
