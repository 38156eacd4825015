/*
 * Static helpers that write each dependency (a ModelDao, an Executor, a SessionStore and a
 * ViewModelProvider.Factory) straight into the matching package-visible field of an
 * AddElectricVehicleFragment. Being abstract with only static methods, the class is used without
 * an instance, and each setter must run before the fragment first reads that field.
 */
package com.meldevan.evrest.ui.initial_fragments;

import androidx.lifecycle.ViewModelProvider;

import java.util.concurrent.Executor;

import app.util.SessionStore;

import app.dao.ModelDao;

/**
 * Injector for AddElectricVehicleFragment
 */
public abstract class AddElectricVehicleFragmentInjector {

    /**
     * The ModelDao goes into the field named accountRepository, and the argument is stored as
     * given, with no null check.
     */
    public static void injectRepository(AddElectricVehicleFragment addElectricVehicleFragment, ModelDao repository) {
        addElectricVehicleFragment.accountRepository = repository;
    }

    public static void injectExecutor(AddElectricVehicleFragment addElectricVehicleFragment, Executor executor) {
        addElectricVehicleFragment.executor = executor;
    }

    public static void injectSessionManager(AddElectricVehicleFragment addElectricVehicleFragment, SessionStore sessionManager) {
        addElectricVehicleFragment.sessionManager = sessionManager;
    }

    public static void injectViewModelFactory(AddElectricVehicleFragment addElectricVehicleFragment, ViewModelProvider.Factory viewModelFactory) {
        addElectricVehicleFragment.viewModelFactory = viewModelFactory;
    }


}
