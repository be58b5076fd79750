/*
 * Parcelable set of recipients kept as four separate lists. Every add first removes entries with
 * the same pk, so adding through these methods keeps one entry per pk. A re-added item moves to
 * the end, replacing the older object. The lists are written to the Parcel in a fixed order, and
 * the Parcel constructor reads them back in that same order.
 */
package com.renrira.ssms.helper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.renrira.ssms.model.ClassSection;
import com.renrira.ssms.model.Department;
import com.renrira.ssms.model.Student;
import com.renrira.ssms.staff.model.Staff;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The recipients chosen in the contact book: class sections, students, staff and departments.
 * Each is kept once, matched by pk.
 */
public class ContactDataHolder implements Parcelable {

    /**
     * These lists are final and created here, so readTypedList can fill them in the Parcel
     * constructor.
     */
    private final List<ClassSection> classSections = new ArrayList<>();
    private final List<Student> students = new ArrayList<>();
    private final List<Staff> staffs = new ArrayList<>();
    private final List<Department> departments = new ArrayList<>();

    public ContactDataHolder() {
    }

    protected ContactDataHolder(Parcel in) {
        // The read order must match writeToParcel exactly; swapping two lines would feed one
        // type's data to another type's CREATOR.
        in.readTypedList(classSections, ClassSection.CREATOR);
        in.readTypedList(students, Student.CREATOR);
        in.readTypedList(staffs, Staff.CREATOR);
        in.readTypedList(departments, Department.CREATOR);
    }

    /**
     * Returns the live list, not a copy, so changes made through it bypass the pk check of the add
     * methods.
     */
    public List<ClassSection> getClassSections() {
        return classSections;
    }

    public List<Student> getStudents() {
        return students;
    }

    public List<Staff> getStaffs() {
        return staffs;
    }

    public List<Department> getDepartments() {
        return departments;
    }

    public void addClassSection(ClassSection classSection) {
        // Example: with sections pk 3 and pk 5 held, adding a new object with pk 3 leaves pk 5
        // followed by the new pk 3.
        removeClassSection(classSection);
        classSections.add(classSection);
    }

    public void removeClassSection(ClassSection classSection) {
        classSections.removeIf(c -> c.getPk() == classSection.getPk());
    }

    public void addStudent(Student student) {
        removeStudent(student);
        students.add(student);
    }

    public void removeStudent(Student student) {
        students.removeIf(s -> s.getPk() == student.getPk());
    }

    public void addAllStudents(Collection<Student> students) {
        // Goes through addStudent, so duplicates by pk are still dropped, in the collection's
        // iteration order.
        for (Student student : students) addStudent(student);
    }

    public void removeAllStudents() {
        students.clear();
    }

    public void addStaff(Staff staff) {
        removeStaff(staff);
        staffs.add(staff);
    }

    public void removeStaff(Staff staff) {
        staffs.removeIf(s -> s.getPk() == staff.getPk());
    }

    /**
     * Matches by pk, not by object identity, so a Staff rebuilt from a Parcel still counts as
     * selected.
     */
    public boolean isStaffSelected(Staff staff) {
        return staffs.stream().anyMatch(s -> s.getPk() == staff.getPk());
    }

    public void addDepartment(Department department) {
        removeDepartment(department);
        departments.add(department);
    }

    public void removeDepartment(Department department) {
        departments.removeIf(d -> d.getPk() == department.getPk());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(classSections);
        dest.writeTypedList(students);
        dest.writeTypedList(staffs);
        dest.writeTypedList(departments);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ContactDataHolder> CREATOR = new Creator<ContactDataHolder>() {
        @Override
        public ContactDataHolder createFromParcel(Parcel in) {
            return new ContactDataHolder(in);
        }

        @Override
        public ContactDataHolder[] newArray(int size) {
            return new ContactDataHolder[size];
        }
    };
}
